package app.account.api;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.norbeno.frameworklib.user.UserManager;

/**
 * Sends config requests for the current openId and passes results to ChargeView.
 */
public class ChargePresenter extends BasePresenter<ChargeView> implements ChargeTag {

    public ChargePresenter(ChargeView view) {
        super(view);
    }

    /**
     * Looks up one config entry for the given order and the current openId.
     */
    public void queryOrder(String order) {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getApiService().queryConfig(order, openId)
                .b(c.a.h.b_2.c())
                .a(c.a.a.b.b_2.a())
                .a(new ConfigInfoCallback(this));
    }

    /**
     * Fetches the whole config list, the same request PricePresenter uses.
     */
    public void loadConfig() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getApiService().getConfigList(openId)
                .b(c.a.h.b_2.c())
                .a(c.a.a.b.b_2.a())
                .a(new ConfigListCallback(this));
    }
}
