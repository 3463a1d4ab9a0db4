/*
 * Empty marker interface implemented by PricePresenter; declares no members.
 */
package app.account.api;

public interface PriceTag {
}
