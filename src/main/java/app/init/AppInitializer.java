package app.init;

import android.app.Application;

import app.config2.AgreementConfig;
import app.router.RouteEntry;
import app.router.RouterRegistry;

import com.norbeno.ydhairpaint.ui.game.activity.MainActivity;

/**
 * 扩展 BaseApplication能力，全局第三方组件初始化等
 */
public class AppInitializer {

    public static void init(final Application application) {
        // Forwards the application to a single global initialiser.
        GlobalInitializer.getInstance().init(application);
        // The consent dialogs read the app and their settings from RegularConfig.
        AgreementConfig.initConfig(application);
        // The default route (0): where the gesture lock goes after a correct pattern.
        RouterRegistry.getInstance().register(0, (RouteEntry) () -> MainActivity.class);
    }
}
