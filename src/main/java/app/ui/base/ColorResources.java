package app.ui.base;

import com.yandi.nglreand.R;

/** Colour resource ids of the consent dialogs. */
public final class ColorResources {
    /**
     * Colour resource ids; resolve them before using them as colour values.
     */
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorTextBlack = R.color.colorTextBlack;
}
