/*
 * Loads one page of the user's bills by posting page, page size and openId as a JSON body; results
 * go through MineBillCallback.
 */
package app.account.api;

import android.text.TextUtils;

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

public class MineBillPresenter extends BasePresenter<MineBillView> implements MineBillTag {

    public MineBillPresenter(MineBillView view) {
        super(view);
    }

    public void loadBills(int page) {
        final String openId = UserManager.getInstance().getOpenId();
        // A null or empty openId means no login: the view is told and no request is sent.
        if (TextUtils.isEmpty(openId)) {
            view.onNoLogin();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", getPageSize());
        map.put("openId", openId);

        // Gson turns the map into a JSON object with the three keys, for example page 1 and
        // pageSize 10, which is sent as UTF-8 JSON.
        String json = new Gson().toJson(map);
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(type, json);

        ApiClient.getApiService().getOrderInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineBillCallback(this));

    }
    /**
     * Fixed at 10 rows per page in every request.
     */
    public int getPageSize() {
        return 10;
    }
}
