/*
 * Passes a bill page response, or the failure code and message, to MineBillView, and skips either
 * when no view is attached.
 */
package app.account.api;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;
import com.zhpan.idea.net.common.DefaultObserver;

import java.util.List;

class MineBillCallback extends DefaultObserver<List<MineBillInfo>> {
    final MineBillPresenter presenter;

    MineBillCallback(MineBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        if (presenter.getView() != null) {
            presenter.getView().onError(code, msg);
        }
    }

    @Override
    public void onSuccess(List<MineBillInfo> list) {
        if (presenter.getView() != null) {
            // list is passed on unchecked, so onBillsLoaded must accept null.
            presenter.getView().onBillsLoaded(list);
        }
    }
}
