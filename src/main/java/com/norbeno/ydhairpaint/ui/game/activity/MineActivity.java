/*
 * Shows the profile screen: init calls refreshUserView, which hides the diamond and bill cards
 * when promo is disabled and switches between the logged-in and logged-out panels, filling in name
 * and avatar. EventBus messages with code 100 or 101 run init again. onClicks sends each card to
 * another screen or dialog, and the diamond card asks a logged-out user to log in first.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.dialog.ContactDialog;
import app.dialog.LoginDialog;
import app.event.EventMessage;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends BaseActivity {
    ImageView mIvUserAvatar;
    TextView mTvUserName;

    View mLoginHas;
    View mLoginNo;

    @Override
    public BasePresenter installPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void init() {
        refreshUserView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage event) {
        if (event != null) {
            int code = event.getCode();
            // Only codes 100 and 101 trigger a refresh here; every other code, 102 included, is
            // ignored.
            if (code == 100 || code == 101) {
                // 登录状态
                init();
            }
        }
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.card_diamond:
                // A logged-out user gets the login dialog instead of the diamond screen.
                if (!UserManager.getInstance().isLogin()) {
                    LoginDialog.showLogin(getSupportFragmentManager());
                } else {
                    MineDiamondActivity.launch(this);
                }
                break;
            case R.id.card_bill:
                MineBillActivity.launch(this);
                break;
            case R.id.card_contact:
                ContactDialog.show(getSupportFragmentManager());
                break;

            case R.id.card_about:
                AboutActivity.start(this);
                break;
            case R.id.card_debug_test:
                TestActivity.launch(this);
                break;
            // The logged-out panel itself is the entry point to registration.
            case R.id.lay_login_no:
                //未登录
                RegisterActivity.start(this);
                break;
            case R.id.mine_lay_vip:
                VipActivity.start(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs at init and again on each login event; hiding the promo cards a second time has no
     * further effect.
     */
    private void refreshUserView() {
        // 支付相关逻辑
        if (!AppConfig.promoEnabled) {
            // 钻石
            findViewById(R.id.card_diamond).setVisibility(View.GONE);
            // 账单
            findViewById(R.id.card_bill).setVisibility(View.GONE);
        }

        // 登录状态相关逻辑
        if (UserManager.getInstance().isLogin()) {
            // 有用户信息
            mTvUserName.setText(UserManager.getInstance().getNickName());
            // The avatar loads with the app logo as placeholder while the URL is fetched.
            ImageLoader.loadUrlWithPlaceholder(mIvUserAvatar, UserManager.getInstance().getAvatar(), R.mipmap.ic_logo);
            mLoginHas.setVisibility(View.VISIBLE);
            mLoginNo.setVisibility(View.GONE);
        } else {
            // 未登录
            mLoginHas.setVisibility(View.GONE);
            // The two panels always have opposite visibility, so only one of them shows.
            mLoginNo.setVisibility(View.VISIBLE);
        }
    }

}
