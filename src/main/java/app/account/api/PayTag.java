/*
 * Empty marker interface implemented by WechatPayPresenter; declares no members.
 */
package app.account.api;

public interface PayTag {
}
