package com.norbeno.ydhairpaint.ui.game.activity;

import app.config2.AgreementConfig;
import app.dialog.AgreementDialog;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.ui.permission.PermissionDialogs;

/**
 * 启动页: the first start asks for the privacy consent (SplashPrivacyHandler answers it); once it is
 * recorded the home screen opens at once.
 */
public class SplashActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        if (!AgreementDialog.isAgreementShown()) {
            PermissionDialogs.showPermissionDialog(this, AgreementConfig.createConfig(this), new SplashPrivacyHandler(this));
        } else {
            proceed();
        }
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    void proceed() {
        MainActivity.launch(this);
        finish();
    }
}
