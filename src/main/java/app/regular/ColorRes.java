package app.regular;

import com.yandi.nglreand.R;

/** Colours of the dialog library. */
public final class ColorRes {
    /**
     * A colour resource id; resolve it before using it as a colour.
     */
    public static final int regular_theme_color = R.color.regular_theme_color;
}
