package app.init;

import android.app.Application;

import app.config2.AgreementConfig;

/**
 * 扩展 BaseApplication能力，全局第三方组件初始化等
 */
public class AppInitializer {

    public static void init(final Application application) {
        // Forwards the application to a single global initialiser.
        GlobalInitializer.getInstance().init(application);
        // The consent dialogs read the app and their settings from RegularConfig.
        AgreementConfig.initConfig(application);
    }
}
