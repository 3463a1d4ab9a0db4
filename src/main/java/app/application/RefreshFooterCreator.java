/*
 * BaseApplication registers this factory with SmartRefreshLayout to build the default load-more
 * footer: a ClassicsFooter with its drawable size set to 20.
 */
package app.application;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class RefreshFooterCreator implements DefaultRefreshFooterCreator {

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setDrawableSize(20f);
    }
}
