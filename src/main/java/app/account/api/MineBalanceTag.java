/*
 * Empty marker interface implemented by MineBalancePresenter; declares no members.
 */
package app.account.api;

public interface MineBalanceTag {
}
