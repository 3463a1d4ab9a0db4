/*
 * Creates a WeChat pay order on the server from the price and description, and lets PayCallback
 * launch payment with the reply.
 */
package app.account.api;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.norbeno.frameworklib.user.UserManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;

public class WechatPayPresenter extends BasePresenter<PayView> implements PayTag {

    /**
     * Shared by all instances; starts at 2 and is overwritten with an order's type when that order
     * succeeds.
     */
    public static int payType = 2;

    public WechatPayPresenter(PayView view) {
        super(view);
    }

    /**
     * 下单后调起微信支付
     */
    public void pay(int type, float price, int giftDays, String desc) {
        final String openId = UserManager.getInstance().getOpenId();
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("price", price);
        // desc is appended to a fixed prefix text.
        map.put("desc", "儿童认字充值" + desc);
        map.put("appName_commodity", "儿童认字-开通VIP");
        map.put("appId", "YOUR_WX_APP_ID");

        String json = new Gson().toJson(map);

        MediaType type2 = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(type2, json);

        // type is not in the body; PayCallback receives it and stores it on success.
        ApiClient.getApiService().createWechatPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayCallback(this, type));
    }
}
