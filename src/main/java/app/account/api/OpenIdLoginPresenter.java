/*
 * Sends an OpenID sign-in to the server. The view's login call builds a JSON body from the
 * identity fields and posts it through the shared API client's register endpoint. The request runs
 * on an IO thread, and the result arrives on the Android main thread at a LoginCallback that holds
 * this presenter and the openId.
 */
package app.account.api;

import java.util.HashMap;
import java.util.Map;

import app.mvp.BasePresenter;
import app.network.ApiClient;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OpenIdLoginPresenter extends BasePresenter<LoginView> implements OpenIdLoginContract{

    public OpenIdLoginPresenter(LoginView view) {
        super(view);
    }

    @Override
    public void loginWithOpenId(String openId , String nickname , String avatarUrl) {
        System.out.println(">>>>openId ; " + openId);
        // username and userpwd are always sent as empty strings. The three optional fields are
        // added only when non-null, so a null argument leaves its key out of the JSON rather than
        // sending null.
        Map<String,String> params = new HashMap<>();
        params.put("username","");
        params.put("userpwd","");
        if(openId != null){
            params.put("openId",openId);
        }
        if(nickname != null){
            params.put("nickname",nickname);
        }
        if(avatarUrl != null){
            params.put("avatar",avatarUrl);
        }

        String jsonStr = new Gson().toJson(params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        ApiClient.getApiService().register(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginCallback(this,openId));
    }

}
