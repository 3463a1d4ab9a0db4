package app.regular.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.regular.RegularConfig;

/** Styles a dialog's main button: white text on a rounded bar of the theme colour. */
public class ButtonUtils {

    /**
     * A null view is ignored. Any existing background is replaced.
     */
    public static void applyStyle(View view) {
        if (view == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(RegularConfig.getInstance().getThemeColor());
        // The 20dp corner radius in pixels, e.g. 60 px at density 3.
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 20);
        view.setBackground(background);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }
}
