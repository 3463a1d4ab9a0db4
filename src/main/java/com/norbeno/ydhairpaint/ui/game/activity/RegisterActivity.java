/*
 * Login screen. The embedded UserLoginView handles the QQ and WeChat sign-in, and its outcome
 * arrives as an EventMessage on the event bus. A message carrying a ThirdUserInfo passes the
 * openId, nickname and avatar to OpenIdLoginPresenter for the server login. The presenter answers
 * through the LoginView callbacks: success broadcasts code 100 so other screens can refresh, then
 * closes this screen. QQ's activity result comes back through onActivityResult and is handed on to
 * QqLoginHelper.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Context;
import android.content.Intent;

import app.account.api.LoginView;
import app.account.api.OpenIdLoginPresenter;
import app.config.AppConfig;
import app.event.EventMessage;
import app.mvp.BaseActivity;
import app.util.ReleaseHelper;

import com.norbeno.frameworklib.login.UserLoginView;
import com.norbeno.frameworklib.login.loginqq.QqLoginHelper;
import com.norbeno.frameworklib.login.loginwx.ThirdUserInfo;
import com.norbeno.frameworklib.user.UserInfo;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页：QQ / 微信登录后用 openId 在服务器登录，成功后发出 EventMessage(100)
 */
public class RegisterActivity extends BaseActivity<OpenIdLoginPresenter> implements LoginView {

    private UserLoginView loginView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Without this the activity is not subscribed, and onLoginEvent never receives the sign-in
        // messages.
        return true;
    }

    @Override
    public OpenIdLoginPresenter installPresenter() {
        return new OpenIdLoginPresenter(this);
    }

    @Override
    protected void init() {
        // These are static fields, so the values hold for every UserLoginView; they are assigned
        // before initView runs.
        UserLoginView.URL_AGREEMENT = AppConfig.getAgreementUrl();
        UserLoginView.URL_PRIVATE = AppConfig.getPrivacyUrl();
        loginView = findViewById(R.id.view_user_login);
        loginView.initView(this, false);
        loginView.showLoginTitle(getString(R.string.app_name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventMessage message) {
        // Code 10001 carries a ThirdUserInfo, and 10002 and 10003 carry text shown as a toast. Any
        // other code is ignored here.
        if (message.getCode() == 10001) {
            ThirdUserInfo info = (ThirdUserInfo) message.getData();
            presenter.loginWithOpenId(info.getOpenId(), info.getNickName(), info.getAvatarUrl());
        } else if (message.getCode() == 10002 || message.getCode() == 10003) {
            ReleaseHelper.showToast(String.valueOf(message.getData()));
        }
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // The broadcast goes out before finish(), so subscribers such as VipActivity redraw while
        // this screen closes.
        EventBus.getDefault().post(new EventMessage(100));
        ReleaseHelper.showToast("登录成功");
        finish();
    }

    @Override
    public void onLoginError(int retCode, String desc) {
        ReleaseHelper.showToast(desc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then QqLoginHelper receives the same request code, result code and
        // data.
        QqLoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The login view is torn down before the activity's own teardown.
        loginView.onDestroy();
        super.onDestroy();
    }
}
