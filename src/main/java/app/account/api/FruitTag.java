/*
 * Empty marker interface implemented by FruitPresenter; declares no members.
 */
package app.account.api;

public interface FruitTag {
}
