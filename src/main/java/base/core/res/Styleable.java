package base.core.res;

import com.yandi.nglreand.R;

/**
 * Attribute sets of the app's views: XferBackgroundView index 0 = cell count, 1 = stroke width.
 */
public class Styleable {
    /**
     * Pass this to obtainStyledAttributes and read it with the indices above.
     */
    public static final int[] XferBackgroundView = R.styleable.XferBackgroundView;
}
