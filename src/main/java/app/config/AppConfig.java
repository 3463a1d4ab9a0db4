/*
 * Holds app-wide settings as mutable static fields that other classes, such as PromoChecker, read
 * directly, plus lookups that depend on the running application. getChannel replaces the "test"
 * placeholder with the channel from ChannelReader on first use. The agreement and privacy getters
 * pick a bundled asset page by matching the app_name string resource.
 */
package app.config;

import android.text.TextUtils;
import android.util.Log;

import app.application.AppInfo;

import channel.reader.ChannelReader;

import com.yandi.nglreand.R;

public class AppConfig {
    public static boolean enabled;
    /** 跳转连接 */
    public static String linkUrl = "http://open.ximalaya.com/new-site/#/index/APP_ID/APP_KEY";
    /** 故事名字 */
    public static String storyName = "儿童故事";
    public static boolean aboutEnabled = true;
    /** 促销是否显示 */
    public static boolean promoEnabled = true;
    public static int pageSize = 20;
    /** 显示促销所需超过的页面下标 */
    public static int promoMinIndex = 2;
    /** 主页标签 */
    public static String homePageTag = "child_xmly_home";
    /** 支付价格 */
    public static String payPriceTag = "child_pay_price";
    /** 试用日期 */
    public static String trialDates = "2021-05-10,2021-05-11,2021-05-12,2021-05-13,2021-05-14";

    public static String channelName="test";

    public static String getChannel() {

        // Only the placeholder value triggers a read; whatever ChannelReader returns is kept in
        // channelName, so later calls skip the read unless the result is "test" again.
        if (TextUtils.equals(channelName, "test"))
        {
            channelName = ChannelReader.getChannel(AppInfo.getApplication().getApplicationContext());
            Log.d(">>>>app:","channel: "+channelName);

        }

        return channelName;
    }

    /** 用户协议 */
    public static String getAgreementUrl(){

        // Matches the localised app name exactly; any unmatched name falls back to the same page
        // as the last named app. A new app therefore needs a branch here and a matching file in
        // the UserAgreement assets folder.
        String  appname = AppInfo.getApplication().getString(R.string.app_name);

        String  payUrl = "file:////android_asset/UserAgreement/";
        if(TextUtils.equals(appname, "宝宝数学")){
            payUrl += "agreementbbsx.html";
        }else if(TextUtils.equals(appname, "益智游戏")){
            payUrl += "agreementyzyx.html";
        }else if(TextUtils.equals(appname, "宝宝爱认字")){
            payUrl += "agreementbbarz.html";
        }else if(TextUtils.equals(appname, "儿童识字")){
            payUrl += "agreementetsz.html";
        }else if(TextUtils.equals(appname, "儿童认字")){
            payUrl += "agreementetrz.html";
        }else{
            payUrl += "agreementetrz.html";
        }
        return   payUrl;
    }

    /** 隐私协议 */
    public static String getPrivacyUrl(){

        // Mirrors getAgreementUrl branch for branch, so a new app name must be added to both
        // methods.
        String     appname = AppInfo.getApplication().getString(R.string.app_name);

        String  payUrl = "file:////android_asset/UserAgreement/";
        if(TextUtils.equals(appname, "宝宝数学")){
            payUrl += "privatecbbsx.html";
        }else if(TextUtils.equals(appname, "益智游戏")){
            payUrl += "privatecyzyx.html";
        }else if(TextUtils.equals(appname, "宝宝爱认字")){
            payUrl += "privatecbbarz.html";
        }else if(TextUtils.equals(appname, "儿童识字")){
            payUrl += "privatecetsz.html";
        }else if(TextUtils.equals(appname, "儿童认字")){
            payUrl += "privatecetrz.html";
        }else{
            payUrl += "privatecetrz.html";
        }

        return  payUrl;

    }


}
