/*
 * BaseApplication registers this factory as SmartRefreshLayout's default header creator. Each call
 * sets the layout's primary colours to AppColors.colorWindowGrey and white, then returns a plain
 * ClassicsHeader.
 */
package app.application;

import android.content.Context;

import app.AppColors;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(AppColors.colorWindowGrey, android.R.color.white);
        return new ClassicsHeader(context);
    }
}
