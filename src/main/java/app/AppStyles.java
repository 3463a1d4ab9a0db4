package app;

import com.yandi.nglreand.R;

/** The app's style resource ids. */
public final class AppStyles {
    /**
     * Style resource ids, not resolved styles; pass them where a theme id is expected.
     */
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int BottomDialog = R.style.BottomDialog;
}
