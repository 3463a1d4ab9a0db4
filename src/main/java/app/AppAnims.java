package app;

import com.yandi.nglreand.R;

/** The app's animation resource ids. */
public final class AppAnims {
    /**
     * Each field holds the R.anim id of the same name.
     */
    public static final int bottom_out = R.anim.bottom_out;
    public static final int bottom_silent = R.anim.bottom_silent;
}
