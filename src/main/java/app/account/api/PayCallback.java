/*
 * Receives the order created by WechatPayPresenter.pay and launches WeChat payment with it, or
 * shows the failure message as a toast.
 */
package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.RechargeInfo;
import com.yandi.nglreand.wxapi.WxPayUtils;
import com.zhpan.idea.net.common.DefaultObserver;

class PayCallback extends DefaultObserver<RechargeInfo> {
    final WechatPayPresenter presenter;
    final int payType;

    PayCallback(WechatPayPresenter presenter, int payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        if (presenter.getView() != null) {
            ReleaseHelper.showToast(msg);
        }
    }

    @Override
    public void onSuccess(RechargeInfo list) {
        // A detached view (the payment screen closed first) skips the payment.
        if (list != null && presenter.getView() != null) {
            // payType is written to the shared static before paying, so code that later reads
            // WechatPayPresenter.payType sees this order's type.
            WechatPayPresenter.payType = payType;
            WxPayUtils.pay(presenter.view.getContext2(), list);
        }
    }
}
