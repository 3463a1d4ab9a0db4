/*
 * Takes a third-party login's openId, nickname and avatar url to sign in.
 */
package app.account.api;

/**
 * 第三方 openId 登录
 */
public interface OpenIdLoginContract {
    void loginWithOpenId(String openId, String nickname, String avatarUrl);
}
