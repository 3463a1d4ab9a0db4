/*
 * Empty marker interface implemented by AnimationPresenter; declares no members.
 */
package app.account.api;

public interface AnimationTag {
}
