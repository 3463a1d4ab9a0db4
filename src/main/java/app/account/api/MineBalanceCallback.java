package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBalanceInfo;
import com.zhpan.idea.net.common.b_2;

/**
 * Shows the balance or an error message only while a view is attached.
 */
class MineBalanceCallback extends b_2<MineBalanceInfo> {
    final MineBalancePresenter presenter;

    MineBalanceCallback(MineBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int code, String msg) {
        super.a(code, msg);
        if (presenter.getView() != null) {
            ReleaseHelper.showToast(msg);
        }
    }

    @Override
    public void a(MineBalanceInfo list) {
        // A null balance is dropped without notice.
        if (presenter.getView() != null && list != null) {
            presenter.getView().showBalance(list);
        }
    }
}
