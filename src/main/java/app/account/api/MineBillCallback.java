package app.account.api;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;
import com.zhpan.idea.net.common.b_2;

import java.util.List;

/**
 * Passes bill results or errors to the view only while a view is attached.
 */
class MineBillCallback extends b_2<List<MineBillInfo>> {
    final MineBillPresenter presenter;

    MineBillCallback(MineBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int code, String msg) {
        super.a(code, msg);
        if (presenter.getView() != null) {
            presenter.getView().onError(code, msg);
        }
    }

    @Override
    public void a(List<MineBillInfo> list) {
        if (presenter.getView() != null) {
            // The list is passed on even when null, so the view must handle null.
            presenter.getView().onBillsLoaded(list);
        }
    }
}
