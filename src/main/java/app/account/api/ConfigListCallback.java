/*
 * Serializes the config list from ChargePresenter.loadConfig into a JSON array for the view, and
 * shows the message as a toast on failure.
 */
package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.ConfigInfo;
import com.zhpan.idea.net.common.DefaultObserver;

import java.util.List;
import com.google.gson.Gson;

class ConfigListCallback extends DefaultObserver<List<ConfigInfo>> {
    final ChargePresenter presenter;

    ConfigListCallback(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        ReleaseHelper.showToast(msg);
    }

    @Override
    public void onSuccess(List<ConfigInfo> list) {
        if (list != null) {
            // An empty list becomes "[]"; a null list sends the fixed message text instead.
            String params = new Gson().toJson(list);
            presenter.getView().onSuccess(params);
        } else {
            presenter.getView().onSuccess("数据解析错误");
        }
    }
}
