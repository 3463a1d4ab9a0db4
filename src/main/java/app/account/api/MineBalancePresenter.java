package app.account.api;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.norbeno.frameworklib.user.UserManager;

public class MineBalancePresenter extends BasePresenter<MineBalanceView> implements MineBalanceTag {

    public MineBalancePresenter(MineBalanceView view) {
        super(view);
    }

    @Override
    public void start2() {
        super.start2();

    }

    /**
     * 加载余额
     */
    public void loadBalance() {
        // The request is sent even when openId is empty.
        String openId = UserManager.getInstance().getOpenId();

        ApiClient.getApiService().getBalance(openId)
                .b(c.a.h.b_2.c())
                .a(c.a.a.b.b_2.a())
                .a(new MineBalanceCallback(this));
    }
}
