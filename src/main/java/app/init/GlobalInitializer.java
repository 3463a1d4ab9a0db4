package app.init;

import android.app.Application;

import app.analytics.AnalyticsUtil;

import com.norbeno.frameworklib.login.loginqq.QqLoginHelper;
import com.yandi.nglreand.wxapi.WxPayUtils;

import standin.WeChatClient;

/**
 * The app's one global initialiser of third-party components; AppInitializer hands it the
 * Application at start-up.
 */
public class GlobalInitializer {

    /** Umeng app key; a placeholder until the app is registered. */
    public static String umengKey = "YOUR_UMENG_KEY";
    /** QQ open platform app id; a placeholder until the app is registered. */
    public static String qqAppId = "YOUR_QQ_APP_ID";

    private static final GlobalInitializer instance = new GlobalInitializer();

    public static GlobalInitializer getInstance() {
        return instance;
    }

    /**
     * Call this once with the Application, before analytics, WeChat or QQ are used.
     */
    public void init(Application application) {
        // preInit runs before init, and both take the same key.
        AnalyticsUtil.preInit(application, umengKey);
        AnalyticsUtil.init(application, umengKey);
        // WeChat is not installed here: the stand-in client takes the place of WXAPIFactory.createWXAPI's.
        WxPayUtils.api = new WeChatClient(application);
        // Registers the app id on the client set just above, so it must follow that assignment.
        WxPayUtils.api.registerApp(WxPayUtils.APP_ID);
        QqLoginHelper.getInstance().qqInit(application, qqAppId);
    }
}
