package com.norbeno.ydhairpaint.ui.game.activity;

import app.account.api.PricePresenter;
import app.account.api.PriceView;
import app.config2.AgreementConfig;
import app.dialog.AgreementDialog;
import app.mvp.BaseActivity;
import app.ui.permission.PermissionDialogs;

/**
 * 启动页: the first start asks for the privacy consent (SplashPrivacyHandler answers it); once it is
 * recorded the home screen opens at once. Every start loads the server's prices and stories entry;
 * the request only needs the presenter, so it outlives finish().
 */
public class SplashActivity extends BaseActivity<PricePresenter> implements PriceView {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        // Started before the consent check so it runs on both branches.
        presenter.loadPriceConfig();
        if (!AgreementDialog.isAgreementShown()) {
            PermissionDialogs.showPermissionDialog(this, AgreementConfig.createConfig(this), new SplashPrivacyHandler(this));
        } else {
            proceed();
        }
    }

    @Override
    public PricePresenter installPresenter() {
        return new PricePresenter(this);
    }

    /**
     * finish() removes the splash, so Back from the home screen does not return to it.
     */
    void proceed() {
        MainActivity.launch(this);
        finish();
    }
}
