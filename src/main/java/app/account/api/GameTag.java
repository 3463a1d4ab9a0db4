/*
 * Empty marker interface implemented by GamePresenter; declares no members.
 */
package app.account.api;

public interface GameTag {

}
