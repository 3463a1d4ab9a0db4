package app;

import com.yandi.nglreand.R;

/** The app's colour resource ids. */
public final class AppColors {
    /**
     * These are colour resource ids, not colour values; resolve them before drawing.
     */
    public static final int white = R.color.white;
    public static final int colorWindowGrey = R.color.colorWindowGrey;
}
