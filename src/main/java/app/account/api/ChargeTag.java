/*
 * Empty marker interface implemented by ChargePresenter; declares no members.
 */
package app.account.api;

public interface ChargeTag {
}
