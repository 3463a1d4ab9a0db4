/*
 * Empty marker interface implemented by MineBillPresenter; declares no members.
 */
package app.account.api;

public interface MineBillTag {
}
