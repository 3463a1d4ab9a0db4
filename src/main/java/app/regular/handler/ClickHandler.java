package app.regular.handler;

/** Click handler bound to one dialog. */
public interface ClickHandler {
}
