/*
 * Fetches config parameters for the stored openId, either one entry by code or the full list, and
 * lets the callbacks pass them to ChargeView as JSON.
 */
package app.account.api;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.norbeno.frameworklib.user.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChargePresenter extends BasePresenter<ChargeView> implements ChargeTag {

    public ChargePresenter(ChargeView view) {
        super(view);
    }

    public void queryOrder(String order) {
        String openId = UserManager.getInstance().getOpenId();
        // Both requests run on the io scheduler and deliver on the main thread.
        ApiClient.getApiService().getParamByCode(order, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigInfoCallback(this));
    }

    /**
     * The full list goes to ConfigListCallback, which serializes the whole array.
     */
    public void loadConfig() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getApiService().getParamAll(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigListCallback(this));
    }
}
