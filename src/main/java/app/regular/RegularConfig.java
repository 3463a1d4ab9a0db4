/*
 * Holds app-wide dialog settings in one lazily created instance. setApplication stores the
 * Application and setConfig stores the DialogOptions, and the getters read them to resolve
 * resources, colours, the two policy URLs and the app label. setApplication must run before any
 * getter that uses resources, because those getters use application without a null check. Each
 * colour getter falls back to ColorRes.regular_theme_color when no options are set or the option
 * field is 0.
 */
package app.regular;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.regular.core.config.DialogOptions;
import androidx.core.content.ContextCompat;

public class RegularConfig {
    /**
     * Static, so one label is shared by the whole process; getAppName fills it on first use.
     */
    private static String  cachedAppName;
    private DialogOptions params = null;

    private Application application = null;

    /**
     * The holder idiom defers creation until the first call, and class initialisation makes that
     * creation happen once per class loader.
     */
    public static RegularConfig getInstance(){
        return InstanceHolder.instance;
    }

    public Application getApplication() {
        return application;
    }

    public float getDimension(int id){
        return application.getResources().getDimension(id);
    }

    public RegularConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public RegularConfig setConfig(DialogOptions params) {
        this.params = params;
        return this;
    }

    public String getAppName(){
        // An empty label counts as not cached, so a label that loads as empty is looked up again
        // on every call.
        if(!TextUtils.isEmpty(cachedAppName)){
            return cachedAppName;
        }
        cachedAppName = loadAppName();
        return cachedAppName;
    }

    /** 从app获取app name */
    public String loadAppName() {
        PackageManager manager = null;
        ApplicationInfo applicationInfo = null;
        try {
            manager = application.getApplicationContext().getPackageManager();
            applicationInfo = manager.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        // getApplicationLabel returns a CharSequence, which is cast to String here.
        return (String) manager.getApplicationLabel(applicationInfo);
    }

    public String getString(int id){
        return application.getResources().getString(id);
    }

    public int getThemeColor() {
        if (null == params) {
            return ContextCompat.getColor(application,ColorRes.regular_theme_color);
        }
        int color = params.themeColor;
        // A themeColor of 0 means unset. Any other value is treated as a colour resource id, not a
        // packed ARGB value.
        if(color == 0 ){
            return ContextCompat.getColor(application,ColorRes.regular_theme_color);
        }
        return ContextCompat.getColor(application,color);
    }

    public String getUserAgreementUrl(){
        if (null == params) {
            return "";
        }
        // With options present the stored URL is returned as it is, without the empty-string
        // default used above.
        return params.userAgreementUrl;
    }

    public String getPrivacyUrl(){
        if (null == params) {
            return "";
        }
        return params.privacyUrl;
    }

    /**
     * Text and primary colours use the same rule as getThemeColor, and all three share the same
     * default resource.
     */
    public int getTextColor() {
        if (null == params) {
            return ContextCompat.getColor(application,ColorRes.regular_theme_color);
        }
        int color = params.textColor;
        if(color == 0 ){
            return ContextCompat.getColor(application,ColorRes.regular_theme_color);
        }
        return ContextCompat.getColor(application,color);
    }

    public int getPrimaryColor() {
        if (null == params) {
            return ContextCompat.getColor(application,ColorRes.regular_theme_color);
        }
        int color = params.primaryColor;
        if(color == 0 ){
            return ContextCompat.getColor(application,ColorRes.regular_theme_color);
        }
        return ContextCompat.getColor(application,color);
    }

    private static class InstanceHolder {
        public static RegularConfig instance = new RegularConfig();
    }
}
