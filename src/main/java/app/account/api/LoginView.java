/*
 * Receives the login outcome: user info on success, or code and description on failure.
 */
package app.account.api;

import app.mvp.BaseView;

import com.norbeno.frameworklib.user.UserInfo;

public interface LoginView extends BaseView {
    void onLoginSuccess(UserInfo userInfo);
    void onLoginError(int retCode, String desc);
}
