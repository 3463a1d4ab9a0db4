/*
 * Shows the About screen: init fills in the version name and the title, and when
 * AppConfig.aboutEnabled is false it hides the logout and unregister rows and their arrows.
 * onClicks is reached through the listeners that AboutActivity_ViewBinding attaches. It either
 * opens the agreement or privacy page in WebViewActivity, or handles logout, account
 * unregistration and privacy settings. tv_version is assigned by AboutActivity_ViewBinding, so
 * binding must happen before init runs.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config.AppConfig;
import app.audio.MusicPaths;
import app.audio.TimeSync;
import app.event.EventMessage;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.util.ReleaseHelper;
import app.util.VersionHelper;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;
import com.yanding.regularlib.ui.PrivateActivity;

import org.greenrobot.eventbus.EventBus;

public class AboutActivity extends BaseActivity {

    @Override
    public BasePresenter installPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    TextView tv_version;

    private void unregisterAccount() {
        // Unregistration is handed to TimeSync.syncTime as a callback that holds this activity.
        TimeSync.syncTime(new UnregisterCallback(this));
    }

    public static void start(Context activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AboutActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        String version = VersionHelper.getVersionName(getApplication());
        // Throws NullPointerException if the view binding has not yet set tv_version.
        tv_version.setText(version);
        NormalHeadView titleView = findViewById(R.id.view_head);
        titleView.setActivityTitle(this, "关于");
        if (!AppConfig.aboutEnabled) {
            findViewById(R.id.tv_login_out).setVisibility(View.GONE);
            findViewById(R.id.tv_login_out_arrow).setVisibility(View.GONE);
            findViewById(R.id.tv_login_un_register).setVisibility(View.GONE);
            findViewById(R.id.tv_login_un_register_arrow).setVisibility(View.GONE);
        }
    }

    public void onClicks(View v) {
        String url;
        int titleId;
        // The agreement and privacy cases only pick a url and a title, then break to the shared
        // WebViewActivity.start call at the end; every other case returns before reaching it.
        switch (v.getId()) {
            case R.id.tv_agreement:
                url = MusicPaths.getAgreementUrl();
                titleId = R.string.str_user_agreement;
                break;
            case R.id.tv_private:
                url = MusicPaths.getPrivacyUrl();
                titleId = R.string.str_private_policy;
                break;
            case R.id.tv_login_out:
                //退出登陆
                UserManager.getInstance().logout();
                // The event is posted only after logout, and then this screen is replaced by
                // RegisterActivity.
                EventBus.getDefault().post(new EventMessage(101));
                RegisterActivity.start(this);
                finish();
                return;
            case R.id.tv_login_un_register:
                // Both branches end by opening PrivateActivity. A logged-out user only gets a
                // toast, while a logged-in user first has cacheReleaseEnabled cleared and
                // unregistration started.
                if (!UserManager.getInstance().isLogin()) {
                    ReleaseHelper.showToast("您未登陆账号");
                    PrivateActivity.start(this);
                    return;
                }
                //注销账号
                cacheReleaseEnabled = false;
                unregisterAccount();
                PrivateActivity.start(this);
                return;
            case R.id.tv_private_set:
                PrivateActivity.start(this);
                return;
            default:
                return;
        }
        WebViewActivity.start(this, url, getString(titleId));
    }
}
