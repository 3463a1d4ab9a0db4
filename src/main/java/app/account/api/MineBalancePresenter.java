/*
 * Requests balance info for the stored openId and hands the result to MineBalanceCallback.
 */
package app.account.api;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.norbeno.frameworklib.user.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineBalancePresenter extends BasePresenter<MineBalanceView> implements MineBalanceTag {

    public MineBalancePresenter(MineBalanceView view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();

    }

    /**
     * 加载余额
     */
    public void loadBalance() {
        String openId = UserManager.getInstance().getOpenId();

        // The request runs on the io scheduler and the callback on the main thread, so the view
        // can be updated directly.
        ApiClient.getApiService().getUserInfo(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineBalanceCallback(this));
    }
}
