/*
 * Membership screen: the user's name and membership state sit above an embedded
 * VipRechargeFragment for buying plans. updateInfo first computes the state text from VipManager.
 * When VipManager.queryVipEndTime reports back through onEndTimeResult, the text is replaced by
 * the end date. Event-bus messages keep the screen current: code 5 re-queries and records the
 * purchase. Codes 100 and 101, posted after login and after account removal, redraw the name and
 * state. Clicks arrive in onClicks from VipActivity_ViewBinding.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.api.WechatPayPresenter;
import app.config.AppConfig;
import app.dialog.ContactDialog;
import app.event.EventMessage;
import app.home.fragment.VipRechargeFragment;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.vip.util.VipEndTimeListener;
import app.vip.util.VipManager;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员页：会员状态和开通会员的套餐
 */
public class VipActivity extends BaseActivity<BasePresenter> implements VipEndTimeListener {

    /**
     * Both are assigned by VipActivity_ViewBinding and set back to null by its unbind.
     */
    TextView tvName;
    TextView tvState;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void init() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vip_recharge_view, VipRechargeFragment.newInstance(null))
                .commit();
        updateInfo();
        // The query answers later through onEndTimeResult, which overwrites the state text written
        // by updateInfo just before.
        VipManager.queryVipEndTime(this);
    }

    private void updateInfo() {
        boolean login = UserManager.getInstance().isLogin();
        tvName.setText(login ? UserManager.getInstance().getNickName() : getString(R.string.str_go_login));
        // Whole days come from integer division, and the +1 below counts a part day as a full one.
        // For example, 36 hours left gives days = 1, which is shown as 2 days.
        long days = VipManager.getRemainingVipTime() / (24L * 60 * 60 * 1000);
        tvState.setText(VipManager.isVip() ? "会员剩余" + (days + 1) + "天" : "未开通会员");
    }

    @Override
    public void onEndTimeResult(boolean isSucceed, String payTime, String endTime) {
        // Any later updateInfo call, for example on a login event, puts the remaining-days text
        // back.
        tvState.setText("会员有效期至" + endTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.getCode() == 5) {
            // 支付成功
            VipManager.queryVipEndTime(this);
            // The purchase is recorded with the pay type held in WechatPayPresenter's static
            // field.
            VipRechargeFragment.purchaseVip(WechatPayPresenter.payType);
            updateInfo();
        } else if (message.getCode() == 100 || message.getCode() == 101) {
            updateInfo();
        }
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_vip_back:
                finish();
                break;
            case R.id.lay_vip_user:
                // For a user who is already logged in, the tap does nothing.
                if (!UserManager.getInstance().isLogin()) {
                    RegisterActivity.start(this);
                }
                break;
            case R.id.tv_vip_contact:
                ContactDialog.show(getSupportFragmentManager());
                break;
            case R.id.tv_vip_agreement:
                WebViewActivity.start(this, AppConfig.getAgreementUrl(), "服务协议");
                break;
            case R.id.tv_vip_privacy:
                WebViewActivity.start(this, AppConfig.getPrivacyUrl(), "隐私政策");
                break;
            case R.id.tv_vip_refresh:
                // Runs the same query as init; the answer again lands in onEndTimeResult.
                VipManager.queryVipEndTime(this);
                break;
        }
    }
}
