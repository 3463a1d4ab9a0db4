/*
 * Holds the Application in a static field so code without a Context can reach it. Setting it also
 * reads the default display's pixel width and height into static fields. setApplication must run
 * before getAppName or getApplication are used, because the field stays null until then.
 */
package app.application;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.resource.StringResources;

/**
 * 在Applicaton里 setApplication 可以获取当前Application
 */
public class AppInfo {

    /**
     * 在application里初始化的
     * <p>
     * see {@link BaseApplication}
     */
    private static Application application;

    public static String getAppName() {
        return application.getString(StringResources.app_name);
    }

    /**
     * 仅在BaseApplication里调用本函数
     */
    public static void setApplication(Application application) {
        AppInfo.application = application;
        // Runs only after the field is assigned, because initScreenSize reaches the window service
        // through getApplication.
        initScreenSize();
    }

    public static Application getApplication() {
        return application;
    }

    //获取屏幕尺寸
    private static float screenWidth, screenHeight;

    private static void initScreenSize() {
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
