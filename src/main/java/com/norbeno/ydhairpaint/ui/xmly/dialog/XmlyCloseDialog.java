/*
 * Confirmation dialog fragment: show() creates and shows it, and the returned instance takes a
 * callback through the chained setCallback. Either button dismisses the dialog, but only the
 * confirm button runs the callback, and only when one is set.
 */
package com.norbeno.ydhairpaint.ui.xmly.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.mvp.BasePresenter;
import app.mvp.fragment.BaseDialogFragment;

import com.yandi.nglreand.R;

/**
 * Asks before a screen closes; the callback runs only on confirm.
 */
public class XmlyCloseDialog extends BaseDialogFragment implements View.OnClickListener {

    private Runnable callback;

    public static XmlyCloseDialog show(FragmentManager manager) {
        XmlyCloseDialog dialog = new XmlyCloseDialog();
        dialog.show(manager, "XmlyCloseDialog");
        return dialog;
    }

    /**
     * Can follow show() because onClick reads the callback only when a button is tapped.
     */
    public XmlyCloseDialog setCallback(Runnable callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_xmly_close;
    }

    @Override
    protected void initView(View contentView) {
        contentView.findViewById(R.id.tv_close_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_close_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Dismiss comes first, so the callback runs with the dialog already closing.
        if (view.getId() == R.id.tv_close_sure && callback != null) {
            callback.run();
        }
    }

    @Override
    public BasePresenter installPresenter() {
        // No presenter: the dialog has no logic beyond its two buttons.
        return null;
    }
}
