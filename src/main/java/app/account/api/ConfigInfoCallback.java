/*
 * Turns the single config entry from ChargePresenter.queryOrder into JSON for the view, and shows
 * the message as a toast on failure.
 */
package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.ConfigInfo;
import com.zhpan.idea.net.common.DefaultObserver;
import com.google.gson.Gson;

class ConfigInfoCallback extends DefaultObserver<ConfigInfo> {
    final ChargePresenter presenter;

    ConfigInfoCallback(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        ReleaseHelper.showToast(msg);
    }

    @Override
    public void onSuccess(ConfigInfo configInfo) {
        if (configInfo != null) {
            String params = new Gson().toJson(configInfo);
            presenter.getView().onSuccess(params);
        } else {
            // A null entry still calls onSuccess, with a fixed message text instead of JSON, so
            // the view must tell the two apart.
            presenter.getView().onSuccess("数据解析错误");
        }

    }
}
