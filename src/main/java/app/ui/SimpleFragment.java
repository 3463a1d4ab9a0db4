/*
 * Plain Fragment base that inflates its layout once and reuses that root view whenever
 * onCreateView runs again. It calls initView and then afterInit only on the first inflation.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 只创建一次视图，之后复用
 */
public abstract class SimpleFragment extends Fragment {
    protected Context context;
    protected View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls, for example after the fragment's view was destroyed and is being
        // recreated, the cached rootView is returned and initView is not repeated.
        if (rootView == null)
        {
            this.context = getContext();
            rootView = inflater.inflate(getLayoutId(), container, false);
            initView();
            afterInit();
        }
        return rootView;
    }

    protected abstract void initView();

    protected abstract int getLayoutId();

    /**
     * 在 initView() 之后调用
     */
    protected void afterInit() {

    }

}
