package app.application;

import android.content.Context;

import app.AppColors;

import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.i;

/**
 * Registered statically in BaseApplication, so every refresh layout gets this header unless it
 * sets its own.
 */
final class RefreshHeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {
    @Override
    public f_2 a(Context context, i layout) {
        // Applies the window grey and white colours to the layout before the header is built.
        layout.a(AppColors.colorWindowGrey, android.R.color.white);
        return new b.i.a.a.a_2(context);
    }
}
