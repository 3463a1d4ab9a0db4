/*
 * Mirrors three layout ids from the generated R class as plain int constants under the dialog
 * library's package.
 */
package app.regular;

import com.yandi.nglreand.R;

/** Layouts of the dialog library. */
public final class LayoutIds {
    public static final int regular_dialog_base = R.layout.regular_dialog_base;
    public static final int regular_dialog_base_full = R.layout.regular_dialog_base_full;
    public static final int regular_dialog_protocol = R.layout.regular_dialog_protocol;
}
