package app.regular;

import com.yandi.nglreand.R;

/** Styles of the dialog library. */
public final class StyleIds {
    /**
     * Style resource id used as the dialog library's theme.
     */
    public static final int regular_dialog_theme = R.style.regular_dialog_theme;
}
