/*
 * Shows the user's diamond balance. init displays the Parcelable key_balance extra when the intent
 * carries one and otherwise asks the presenter to load the balance, which comes back through
 * showBalance. An EventBus message with code 5 loads the balance again, and the recharge area
 * opens RechargeDialog.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialog.RechargeDialog;
import app.account.api.MineBalancePresenter;
import app.account.api.MineBalanceView;
import app.event.EventMessage;
import app.mvp.BaseActivity;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBalanceInfo;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDiamondActivity extends BaseActivity<MineBalancePresenter> implements MineBalanceView {
    private MineBalanceInfo balanceInfo;
    /**
     * Bound by MineDiamondActivity_ViewBinding to tv_diamond_value.
     */
    TextView tv_diamond;

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineDiamondActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_diamond;
    }

    @Override
    public MineBalancePresenter installPresenter() {
        return new MineBalancePresenter(this);
    }

    @Override
    public void showBalance(MineBalanceInfo info) {
        tv_diamond.setText(info.getDiamond());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage event) {
        if (event == null) return;
        int code = event.getCode();
        // Only code 5 reloads the balance; every other code is ignored.
        if (code == 5) {
            presenter.loadBalance();
        }
    }

    @Override
    protected void init() {
        // The balance stays null when there are no extras or no key_balance entry, and then the
        // presenter loads it instead.
        if (getIntent().getExtras() != null) {
            balanceInfo = getIntent().getExtras().getParcelable("key_balance");
        }
        // 先用数据显示
        if (balanceInfo != null) {
            showBalance(balanceInfo);
        } else {
            presenter.loadBalance();
        }
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.lay_diamond_cz:
                // The dialog title is 充值 (recharge) followed by the str_unit string.
                RechargeDialog.showRecharge(MineDiamondActivity.this, "充值" + (getString(R.string.str_unit)));
                break;
        }
    }
}
