package app.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗背景变暗
 */
public class WindowUtils {

    /**
     * Dims the activity behind the popup (the activity that inflated its content view); dimming
     * is undone when the popup is dismissed.
     */
    public static void setDim(PopupWindow popup, boolean dim) {
        // The content view must have been inflated with an Activity context.
        Window window = ((Activity) popup.getContentView().getContext()).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.6 dims the window; 1 restores full opacity.
        lp.alpha = dim ? 0.6f : 1f;
        window.setAttributes(lp);
        if (dim) {
            // Replaces any dismiss listener already set on the popup.
            popup.setOnDismissListener(() -> setDim(popup, false));
        }
    }
}
