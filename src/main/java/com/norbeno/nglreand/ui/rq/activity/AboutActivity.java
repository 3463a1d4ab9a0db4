/*
 * Shows the app version and links to the user agreement and privacy policy, and lets a signed-in
 * user log out or cancel the account. Clicks arrive in onClicks through the view binding class.
 * The two web links share one exit that opens a web page. Logout and cancellation clear the user,
 * post event 101 so home screens refresh, and replace this screen with the register screen. The
 * account rows are hidden when accounts are disabled in the app configuration.
 */
package com.norbeno.nglreand.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.shared.framework.base.BaseActivity;
import app.shared.framework.base.BasePresenter;
import app.shared.framework.event.EventMessage;
import app.shared.framework.utils.AppUtils;
import app.shared.framework.utils.ToastUtils;
import app.shared.game.config.AppConfig;
import app.shared.game.ui.main.helper.AccountApi;
import app.shared.game.ui.main.helper.WebUrls;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;
import com.zhpan.idea.net.common.DefaultObserver;

import org.greenrobot.eventbus.EventBus;

public class AboutActivity extends BaseActivity {

    /**
     * Must be bound by AboutActivity_ViewBinding before initView runs, because initView writes the
     * version name into it.
     */
    TextView tv_version;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutActivity.class);
        context.startActivity(intent);
    }

    public void onClicks(View view) {
        String url;
        int strId;
        // The two link cases only pick a URL and a title, then break out to the shared
        // WebViewActivity call at the end; every other case returns early.
        switch (view.getId()) {
            case R.id.tv_agreement:
                url = WebUrls.getAgreementUrl();
                strId = R.string.str_user_agreement;
                break;
            case R.id.tv_private:
                url = WebUrls.getPrivacyUrl();
                strId = R.string.str_private_policy;
                break;
            case R.id.tv_login_out:
                UserManager.getInstance().logout();
                EventBus.getDefault().post(new EventMessage<>(101));
                RegisterActivity.start(this);
                finish();
                return;
            case R.id.tv_login_un_register:
                // Cancelling needs a signed-in user; otherwise a toast says the account is not
                // logged in and no request is sent.
                if (!UserManager.getInstance().isLogin()) {
                    ToastUtils.show("您未登陆账号");
                    return;
                }
                isCancelling = false;
                this.cancelAccount();
                return;
            default:
                return;
        }
        WebViewActivity.start(this, url, getString(strId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        String version = AppUtils.getVersionName(getApplication());
        tv_version.setText(version);
        ((NormalHeadView) findViewById(R.id.view_head)).setTitle(this, "关于");

        // With accounts disabled, both account rows and their arrow icons are hidden, so logout
        // and cancellation cannot be reached.
        if (!AppConfig.accountEnabled) {
            findViewById(R.id.tv_login_out).setVisibility(View.GONE);
            findViewById(R.id.tv_login_out_arrow).setVisibility(View.GONE);
            findViewById(R.id.tv_login_un_register).setVisibility(View.GONE);
            findViewById(R.id.tv_login_un_register_arrow).setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 注销用户
     */
    private void cancelAccount() {
        AccountApi.cancelAccount(new DefaultObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // The callback can arrive after the user has left, so UI work and navigation run
                // only while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    ToastUtils.show("账号注销成功");
                    UserManager.getInstance().logout();
                    EventBus.getDefault().post(new EventMessage<>(101));
                    RegisterActivity.start(AboutActivity.this);
                    finish();
                }
            }
        });
    }

}
