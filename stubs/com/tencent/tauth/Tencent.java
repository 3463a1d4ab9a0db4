package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK entry (the SDK and the QQ app are not to be had here). Login
 * answers at once: cancelled, unless a test signs an account in on the "QQ app" with signIn;
 * then it answers that account's openid and token.
 */
public class Tencent {

    /** The account signed in on the QQ app: openid, nickname, figureurl_qq; none by default. */
    static JSONObject account;

    private final QQToken token = new QQToken();

    public static void signIn(String openId, String nickname, String avatarUrl) {
        try {
            account = new JSONObject().put("openid", openId).put("nickname", nickname).put("figureurl_qq", avatarUrl);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void signOut() {
        account = null;
    }

    /** The profile of the signed-in account if token is its token, else null. */
    public static JSONObject profile(QQToken token) {
        return account != null && account.optString("openid").equals(token.getOpenId())
                && ("token-" + token.getOpenId()).equals(token.getAccessToken()) ? account : null;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (account == null) {
            listener.onCancel();
            return 0;
        }
        try {
            String openId = account.getString("openid");
            listener.onComplete(new JSONObject().put("ret", 0).put("openid", openId)
                    .put("access_token", "token-" + openId).put("expires_in", "7776000"));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /**
     * expiresIn is ignored here; the SDK keeps it as the token's expiry.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * Always false here; in the SDK it passes the login result to the listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
