package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.ConfigInfo;
import com.zhpan.idea.net.common.b_2;
import com.google.gson.Gson;

/**
 * Hands a single config entry to the view as a serialized string.
 */
class ConfigInfoCallback extends b_2<ConfigInfo> {
    final ChargePresenter presenter;

    ConfigInfoCallback(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int code, String msg) {
        super.a(code, msg);
        ReleaseHelper.showToast(msg);
    }

    @Override
    public void a(ConfigInfo configInfo) {
        if (configInfo != null) {
            String params = new Gson().toJson(configInfo);
            presenter.getView().onSuccess(params);
        } else {
            // A null entry is reported as an error text through onSuccess.
            presenter.getView().onSuccess("数据解析错误");
        }

    }
}
