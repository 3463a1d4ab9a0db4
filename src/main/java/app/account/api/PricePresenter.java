/*
 * Keeps the member price tables in PricingTables in step with a price string, cached in
 * preferences under "key_price_value". loadPriceConfig applies the cached string at once and then
 * fetches the server's value.
 */
package app.account.api;

import android.text.TextUtils;

import app.config.PricingTables;
import app.mvp.BasePresenter;
import app.network.ApiClient;
import app.prefs.PrefsUtil;

import com.norbeno.frameworklib.user.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PricePresenter extends BasePresenter<PriceView> implements PriceTag {

    public PricePresenter(PriceView view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
    }

    /**
     * 解析价格并存到本地
     */
    final void applyPriceValue(String value) {
        boolean isSuccess = false;

        if (TextUtils.isEmpty(value)) {
            //从本地获取
            value = PrefsUtil.getString3("key_price_value", "");
        }

        if (!TextUtils.isEmpty(value)) {
            try {
                // The string holds six numbers joined by "_": "9.9_19.9_29.9_19_39_59" sets
                // memberPrices to 9.9, 19.9, 29.9 and memberListPrices to 19, 39, 59.
                String[] strings = value.split("_");
                if (strings != null && strings.length >= 6) {
                    for (int index = 0; index < 3; index++) {
                        PricingTables.memberPrices[index] = Float.valueOf(strings[index]);
                        PricingTables.memberListPrices[index] = Float.valueOf(strings[index + 3]);
                    }
                }

                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isSuccess) {
            PrefsUtil.putString2("key_price_value", value);
        }
    }

    /**
     * 更新服务器上面的value值, 并存在本地
     */
    public void loadPriceConfig() {
        // Applying the cached value first sets prices before the network replies.
        applyPriceValue(null);
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getApiService().getParamAll(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceConfigCallback(this));
    }

    public void reload() {
        loadPriceConfig();
    }
}
