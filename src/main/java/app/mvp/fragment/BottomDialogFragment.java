/*
 * Base for dialogs that sit at the bottom of the screen, built on MvpFragment and applying the
 * BottomDialog style. The window has no title, is anchored to the bottom edge and spans the full
 * width. onViewCreated calls initArguments, an empty hook, and then initView with the inflated
 * layout.
 */
package app.mvp.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.AppStyles;
import app.mvp.BasePresenter;

public abstract class BottomDialogFragment<T extends BasePresenter> extends MvpFragment {

    protected View mBaseView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, AppStyles.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before any content is set, because a window accepts
        // features only at that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        mBaseView = inflater.inflate(getLayoutId(), container, false);
        return mBaseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and height are set again when the dialog starts, giving full width and content
        // height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initView so a subclass can read its arguments into fields that its view
        // setup then uses.
        initArguments();
        initView(mBaseView);
    }

    protected abstract void initView(View view);

    /**
     * 初始化Arguments
     */
    protected void initArguments(){

    }

    /**
     * 获取当前布局ID
     */
    protected abstract int getLayoutId();
}
