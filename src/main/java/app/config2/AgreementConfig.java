/*
 * Sets up the consent dialog. initConfig hands the Application and a DialogOptions to the
 * RegularConfig singleton; the options carry the agreement text, the highlighted link text and one
 * shared color. createConfig returns a new non-cancelable DialogParams whose button labels come
 * from the context's resources and whose title and body formats are read from that singleton.
 */
package app.config2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.application.AppInfo;
import app.regular.RegularConfig;
import app.regular.core.config.DialogOptions;
import app.regular.core.config.DialogParams;
import app.ui.base.ColorResources;
import app.resource.StringResources;

public class AgreementConfig {

    public static DialogParams createConfig(Context context) {
        DialogParams config = new DialogParams();
        config.cancelable = false;
        Resources res = resolveResources(context);
        config.negativeText = res.getString(StringResources.regular_protocal_disagree);
        config.positiveText = res.getString(StringResources.regular_protocal_agree_signin);
        config.describeTextColor = ColorResources.colorTextBlack;
        config.describeFormat = RegularConfig.getInstance().getString(StringResources.regular_permission_protocal_content);
        config.titleFormat = RegularConfig.getInstance().getString(StringResources.regular_protocal_title);
        return config;
    }


    public static void initConfig(Application application) {
        DialogOptions config = new DialogOptions();
        config.agreementContent = application.getString(StringResources.user_agreement_content);
        config.featureName = "GPS";
        config.highlightText = "《隐私政策》、《服务协议》";
        // One color drives all four colored parts, so changing it here recolors them together.
        int color = ColorResources.colorPrimary;
        config.primaryColor = color;
        config.buttonColor = color;
        config.titleColor = color;
        config.linkColor = color;

        RegularConfig instance = RegularConfig.getInstance();
        instance.setApplication(application);
        instance.setConfig(config);
    }


    /**
     * Returns the context's resources, or those of AppInfo's application when the context is null;
     * the null check on the first line keeps getResources off a null reference.
     */
    private static Resources resolveResources(Context context) {
        Resources res = context != null ? context.getResources() : null;
        return null == context ? AppInfo.getApplication().getResources() : res;
    }

}
