/*
 * Custom layout view that inflates its own layout through getLayoutId and hosts a VIP recharge
 * fragment; showRecharge puts a new VipRechargeFragment built from the title into the
 * view_recharge_view container, then makes the view visible.
 */
package com.norbeno.ydhairpaint.ui.rq.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.home.fragment.VipRechargeFragment;

import com.norbeno.ydhairpaint.ui.rq.view.BaseLayoutView;
import com.yandi.nglreand.R;

public class RechargeView extends BaseLayoutView {

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_view_pay_view;
    }

    @Override
    protected void initViews() {

    }

    /**
     * When fragmentManager is null, nothing happens and visibility stays as it was; replace swaps
     * out any fragment already in the container, so repeated calls keep one.
     */
    public void showRecharge(FragmentManager fragmentManager, String title) {
        if (fragmentManager != null) {
            VipRechargeFragment paymentFragment = VipRechargeFragment.newInstance(title);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.view_recharge_view, paymentFragment);
            transaction.commit();
            setVisibility(View.VISIBLE);
        }
    }
}
