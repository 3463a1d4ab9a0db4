/*
 * Handles the full parameter list fetched by PricePresenter.loadPriceConfig, checking each entry's
 * param code against two tags.
 */
package app.account.api;

import android.text.TextUtils;

import app.config.AppConfig;

import com.norbeno.ydhairpaint.ui.rq.bean.ConfigInfo;
import com.norbeno.ydhairpaint.ui.xmly.config.XmlyConfig;
import com.zhpan.idea.net.common.DefaultObserver;

import java.util.List;

/**
 * Sends the price config entry to PricePresenter and the home-page entry to XmlyConfig.
 */
class PriceConfigCallback extends DefaultObserver<List<ConfigInfo>> {
    final PricePresenter presenter;

    PriceConfigCallback(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // Passing null makes applyPriceValue reload the locally saved string, so prices keep their
        // last saved values.
        presenter.applyPriceValue(null);
    }

    @Override
    public void onSuccess(List<ConfigInfo> list) {
        // A null or empty list changes nothing; the stored value was already applied before the
        // request.
        if (list == null || list.size() <= 0) {
            return;
        }

        for (ConfigInfo configInfo : list) {
            if (configInfo != null) {
                //价格配置
                if (TextUtils.equals(configInfo.getParamcode(), AppConfig.payPriceTag)) {
                    // Entries matching the price tag are applied in order, so when several match,
                    // the last one's value wins.
                    final String value = configInfo.getParamvalue();
                    presenter.applyPriceValue(value);
                }

                //喜马拉雅的配置
                if (TextUtils.equals(configInfo.getParamcode(), AppConfig.homePageTag)) {
                    XmlyConfig.saveConfig(
                            configInfo.getParamname(),
                            configInfo.getParamvalue(),
                            configInfo.getRemark());
                }

            }
        }
    }
}
