package app.regular.listener;

/** Dismiss listener a dialog can hold. */
public interface DismissListener {
}
