/*
 * Handles the login response for OpenIdLoginPresenter, storing the user and reporting success or
 * failure to its LoginView.
 */
package app.account.api;

import app.audio.TimeSync;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.zhpan.idea.net.common.DefaultObserver;

class LoginCallback extends DefaultObserver<UserInfo> {
    final OpenIdLoginPresenter presenter;
    final String openId;

    LoginCallback(OpenIdLoginPresenter presenter, String openId) {
        this.presenter = presenter;
        this.openId = openId;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        if (presenter.getView() != null) {
            presenter.getView().onLoginError(code, msg);
        }
    }

    @Override
    public void onSuccess(UserInfo info) {
        // With no view attached nothing happens and the user is not saved. Otherwise the openId
        // given at construction is set before saving, so the stored info carries it, and the time
        // deviation is set before the view is told.
        if (info != null && presenter.getView() != null) {
            info.setOpenId(openId);
            UserManager.getInstance().saveUserInfo(info);
            TimeSync.setTimeDeviation(info.getSystime());
            presenter.getView().onLoginSuccess(info);
        }
    }

}
