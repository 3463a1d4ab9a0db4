/*
 * Delivers the balance response for MineBalancePresenter to its view, or shows the failure message
 * as a toast.
 */
package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBalanceInfo;
import com.zhpan.idea.net.common.DefaultObserver;

class MineBalanceCallback extends DefaultObserver<MineBalanceInfo> {
    final MineBalancePresenter presenter;

    MineBalanceCallback(MineBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // The toast appears only while the presenter has a view.
        if (presenter.getView() != null) {
            ReleaseHelper.showToast(msg);
        }
    }

    @Override
    public void onSuccess(MineBalanceInfo list) {
        // A null payload or a detached view drops the response silently.
        if (presenter.getView() != null && list != null) {
            presenter.getView().showBalance(list);
        }
    }
}
