package app.application;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.i;

/**
 * Default footer factory used by every refresh layout that does not supply its own.
 */
final class RefreshFooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {

    @Override
    public e_2 a(Context context, i layout) {
        // The 20f argument is passed on the footer before it is returned.
        return new com.scwang.smartrefresh.layout.c.d_2(context).a(20f);
    }
}
