/*
 * View contract receiving the balance info loaded by MineBalancePresenter.
 */
package app.account.api;

import app.mvp.BaseView;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBalanceInfo;

public interface MineBalanceView extends BaseView {

    void showBalance(MineBalanceInfo info);
}
