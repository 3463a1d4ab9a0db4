package app.account.api;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.norbeno.frameworklib.user.UserManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads bill pages for the logged-in user.
 */
public class MineBillPresenter extends BasePresenter<MineBillView> implements MineBillTag {

    public MineBillPresenter(MineBillView view) {
        super(view);
    }

    /**
     * Without an openId, onNoLogin is called and no request is sent.
     */
    public void loadBills(int page) {
        final String openId = UserManager.getInstance().getOpenId();
        if (TextUtils.isEmpty(openId)) {
            view.onNoLogin();
            return;
        }

        // Sent as a JSON body, unlike the openId-only requests elsewhere.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", getPageSize());
        map.put("openId", openId);

        String json = new b.d.b.q().a(map);
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(type, json);

        ApiClient.getApiService().getBills(body)
                .b(c.a.h.b_2.c())
                .a(c.a.a.b.b_2.a())
                .a(new MineBillCallback(this));

    }
    /**
     * Fixed page size sent with every bill request.
     */
    public int getPageSize() {
        return 10;
    }
}
