/*
 * Empty interface that declares no members and carries no behavior.
 */
package app.account.api;

public interface OrderTag {
}
