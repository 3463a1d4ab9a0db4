/*
 * Presents three membership plans and starts payment for the one tapped. Titles, button labels,
 * current prices, struck-through list prices and day counts all come from parallel PricingTables
 * arrays indexed 0, 1 and 2, the same index each plan layout passes to startPurchase. A tap from a
 * logged-in user sets the static purchasing flag and hands the plan to the WeChat pay presenter;
 * otherwise a login dialog is shown. The static purchaseVip builds a recharge record, extends the
 * locally stored end time and saves the record, and it needs no fragment instance.
 */
package app.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.account.api.PayView;
import app.account.api.WechatPayPresenter;
import app.audio.TimeSync;
import app.config.AppConfig;
import app.config.PricingTables;
import app.dialog.LoginDialog;
import app.mvp.BaseFragment;
import app.util.LoginState;
import app.util.ConfigStore;
import app.util.VersionHelper;
import app.vip.util.VipManager;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.game.activity.VipActivity;
import com.yandi.nglreand.R;

import isay.bmoblib.recharge.RechargeManager;
import isay.bmoblib.recharge.VipRecharge;

public class VipRechargeFragment extends BaseFragment<WechatPayPresenter> implements PayView, View.OnClickListener {


    /**
     * In this class it is set to true only when a payment request is sent, and reset to false each
     * time the view is built.
     */
    public static boolean purchasing = false;

    public static VipRechargeFragment newInstance(String tips) {
        VipRechargeFragment fragment = new VipRechargeFragment();
        // With null tips no arguments bundle is attached at all, so getArguments() returns null
        // for such instances.
        if (tips != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_tips", tips);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public WechatPayPresenter installPresenter() {
        return new WechatPayPresenter(this);
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The field is static and outlives any one fragment, so this clears a value left by an
        // earlier instance.
        purchasing = false;
        rootView.findViewById(R.id.lay_recharge_week).setOnClickListener(this);
        rootView.findViewById(R.id.lay_recharge_quarter).setOnClickListener(this);
        rootView.findViewById(R.id.lay_recharge_year).setOnClickListener(this);
        rootView.findViewById(R.id.tv_goto_vip_detail).setOnClickListener(this);
        TextView tv_week_title = rootView.findViewById(R.id.tv_week_title);
        TextView tv_quarter_title = rootView.findViewById(R.id.tv_quarter_title);
        TextView tv_year_title = rootView.findViewById(R.id.tv_year_title);
        tv_week_title.setText(PricingTables.memberBenefits[0]);
        tv_quarter_title.setText(PricingTables.memberBenefits[1]);
        tv_year_title.setText(PricingTables.memberBenefits[2]);

        TextView tv_week_price_button = rootView.findViewById(R.id.tv_week_price_button);
        TextView tv_quarter_price_button = rootView.findViewById(R.id.tv_quarter_price_button);
        TextView tv_year_price_button = rootView.findViewById(R.id.tv_year_price_button);

        tv_week_price_button.setText(PricingTables.memberTitles[0]);
        tv_quarter_price_button.setText(PricingTables.memberTitles[1]);
        tv_year_price_button.setText(PricingTables.memberTitles[2]);


        TextView tv_week_price = rootView.findViewById(R.id.tv_week_price);
        TextView tv_quarter_price = rootView.findViewById(R.id.tv_quarter_price);
        TextView tv_year_price = rootView.findViewById(R.id.tv_year_price);
        TextView tv_week_price_old = rootView.findViewById(R.id.tv_week_price_old);
        TextView tv_quarter_price_old = rootView.findViewById(R.id.tv_quarter_price_old);
        TextView tv_year_price_old = rootView.findViewById(R.id.tv_year_price_old);
        // setFlags replaces the whole flag set, so anti-aliasing is listed again alongside the
        // strike-through.
        tv_week_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_quarter_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_year_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Prices are shown as the raw array value followed by the yuan character, with no number
        // formatting.
        tv_week_price.setText(PricingTables.memberPrices[0] + "元");
        tv_quarter_price.setText(PricingTables.memberPrices[1] + "元");
        tv_year_price.setText(PricingTables.memberPrices[2] + "元");

        tv_week_price_old.setText(PricingTables.memberListPrices[0] + "元");
        tv_quarter_price_old.setText(PricingTables.memberListPrices[1] + "元");
        tv_year_price_old.setText(PricingTables.memberListPrices[2] + "元");


        TextView tv_goto_vip_detail = rootView.findViewById(R.id.tv_goto_vip_detail);
        tv_goto_vip_detail.setText(getString(R.string.str_vip_detail) + "\n开通VIP后，即可使用所有功能");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_recharge;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_vip_detail:
                VipActivity.start(getActivity());
                break;
            case R.id.lay_recharge_week://周会员
                startPurchase(0);
                break;
            case R.id.lay_recharge_quarter://季会员
                startPurchase(1);
                break;
            case R.id.lay_recharge_year://年会员
                startPurchase(2);
                break;
        }
    }

    private void startPurchase(int index) {
        // Without a login no payment starts, and purchasing keeps its previous value.
        if (!UserManager.getInstance().isLogin()) {
            LoginDialog.showLogin(getChildFragmentManager());
        } else {
            purchasing = true;
            // The plan index is passed twice, together with the price and benefit text from the
            // same table position.
            presenter.pay(index, PricingTables.memberPrices[index], index, PricingTables.memberBenefits[index]);
        }
    }

    /**
     * 按套餐生成充值记录并提交
     *
     * @param index 套餐序号
     */
    public static void purchaseVip(int index) {
        // A call that isFastClick reports as coming too soon after a previous one returns without
        // creating a record.
        if (LoginState.isFastClick(1000)) {
            return;
        }
        VipRecharge vipRecharge = new VipRecharge();
        vipRecharge.setPrice(PricingTables.memberPrices[index]);
        vipRecharge.setPriceDescribe(PricingTables.memberBenefits[index]);
        vipRecharge.setOpenId(UserManager.getInstance().getOpenId());
        vipRecharge.setNickName(UserManager.getInstance().getNickName());
        vipRecharge.setOther("_渠道：" + AppConfig.getChannel() + "_版本" + VersionHelper.getVersionName());
        int currentTime2AddVipDays = PricingTables.memberDays[index];

        long now = TimeSync.getSyncedTimeMillis();
        // The end time stacks on any membership still running. With a 7-day plan and 2 days
        // remaining, the new end is now plus 9 days plus 1 millisecond.
        long addContent = ConfigStore.daysToMillis(currentTime2AddVipDays) + 1;
        long lastEndTime = now + addContent + VipManager.getRemainingVipTime();
        String startTime = ConfigStore.formatTime(now);
        String endTime = ConfigStore.formatTime(lastEndTime);
        vipRecharge.setStartTime(startTime);
        vipRecharge.setEndTime(endTime);
        //保存会员截止日
        VipManager.saveVipEndTime(endTime);
        // The end time is written locally before the record is submitted, so isVip and
        // getRemainingVipTime see the extension as soon as this returns.
        RechargeManager.save(vipRecharge, null);
    }

}
