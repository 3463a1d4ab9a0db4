package app.account.api;

import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.rq.bean.ConfigInfo;
import com.zhpan.idea.net.common.b_2;

import java.util.List;
import com.google.gson.Gson;

/**
 * Hands the config list to the view as a serialized string.
 */
class ConfigListCallback extends b_2<List<ConfigInfo>> {
    final ChargePresenter presenter;

    ConfigListCallback(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int code, String msg) {
        super.a(code, msg);
        ReleaseHelper.showToast(msg);
    }

    @Override
    public void a(List<ConfigInfo> list) {
        if (list != null) {
            String params = new Gson().toJson(list);
            presenter.getView().onSuccess(params);
        } else {
            // The error text goes through onSuccess, so the view cannot tell it apart by the call
            // alone.
            presenter.getView().onSuccess("数据解析错误");
        }
    }
}
