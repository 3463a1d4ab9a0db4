/*
 * Base for centered, full-width dialogs built on MvpFragment. onCreate applies the BaseDialog
 * style, and onCreateView removes the title, centers the window and inflates the subclass layout.
 * onStart fixes the size and clears the background, and onViewCreated passes the inflated view to
 * initView.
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

public abstract class BaseDialogFragment<T extends BasePresenter> extends MvpFragment {

    protected View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, AppStyles.BaseDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set on the window, so it is
        // done here, ahead of the inflated view being attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and height are set again when the dialog starts, so the window ends up full width
        // and only as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives contentView, the same view inflated above, after the base setup has run.
        initView(contentView);
    }

    protected abstract int getLayoutId();
    protected abstract void initView(View contentView);
}
