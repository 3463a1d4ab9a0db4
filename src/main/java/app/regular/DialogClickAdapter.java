/*
 * Holds a reference to the BaseDialog it serves as ClickHandler.
 */
package app.regular;

import app.regular.handler.ClickHandler;

class DialogClickAdapter implements ClickHandler {
    final BaseDialog dialog;

    DialogClickAdapter(BaseDialog dialog) {
        this.dialog = dialog;
    }
}
