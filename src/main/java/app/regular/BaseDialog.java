/*
 * Builds a dialog whose root layout depends on options.fullScreen: the full-screen layout wraps
 * the subclass content in a BlurLayout, and the plain layout puts it straight into a root
 * container. The constructor builds the views at once, and it calls onContentReady only when
 * options.contentReady is set; dismiss uses the same flag to decide whether to call onClosed. The
 * with* builders only store flags, and show applies them, so call them before show. The setView*
 * helpers act on the inflated content and print any failure instead of throwing it.
 */
package app.regular;

import app.regular.core.config.DialogParams;
import app.regular.handler.ClickHandler;
import app.regular.listener.DismissListener;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.comm.regular.blurkit.BlurLayout;

public class BaseDialog extends Dialog {
    boolean cancelOnTouchOutside;
    boolean cancelable;
    protected boolean fullScreen;
    private BlurLayout blurLayout;
    private View contentView;
    private View rootView;
    private Context context;
    private ClickHandler clickListener;
    public DismissListener dismissListener;
    protected DialogParams options;

    public BaseDialog(Context context, DialogParams options) {
        super(context, StyleIds.regular_dialog_theme);
        this.fullScreen = true;
        this.cancelOnTouchOutside = true;
        this.cancelable = true;
        this.options = null;
        this.context = null;
        this.dismissListener = null;
        this.clickListener = new DialogClickAdapter(this);

        this.context = context;
        this.options = options;
        // Copied before setupLayout runs, because setupLayout and show branch on this field.
        this.fullScreen = options.fullScreen;
        // This runs inside the constructor, so the subclass overrides of getLayoutId, setupHeader
        // and setupBody are called before the subclass's own field initializers have run.
        this.setupLayout();
        if (options.contentReady) {
            this.onContentReady();
        }
    }

    private void setupLayout() {
        if (this.fullScreen) {
            this.rootView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.regular_dialog_base_full, null);
            this.blurLayout = this.rootView.findViewById(ViewIds.regular_blurlayout);
            FrameLayout container = this.rootView.findViewById(ViewIds.regular_flyt);
            // A layout id of 0 or less skips the content, which leaves contentView null and turns
            // every setView* helper into a no-op.
            if (container != null && this.getLayoutId() > 0) {
                this.contentView = LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), null);
                // Swallow touches so taps on the content don't reach the dismissing background
                this.contentView.setOnTouchListener((v, e) -> true);
                container.addView(this.contentView);
            }
        } else {
            this.rootView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.regular_dialog_base, null);
            this.blurLayout = null;
            FrameLayout container = this.rootView.findViewById(ViewIds.regular_rootview);
            if (container != null && this.getLayoutId() > 0) {
                this.contentView = LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), null);
                this.contentView.setOnTouchListener((v, e) -> true);
                container.addView(this.contentView);
            }
        }

        this.setupHeader();
        this.setupBody();
        this.setContentView(this.rootView);
        // The blur gets a window only when the dialog was built from an Activity; other contexts
        // leave the BlurLayout without one.
        if (this.context instanceof Activity) {
            Window win = ((Activity) this.context).getWindow();
            if (this.blurLayout != null) {
                this.blurLayout.setWindow(win);
            }
        }
    }

    // Hooks for subclasses that build a header or a body of their own into the content
    protected void setupHeader() {
    }

    protected void setupBody() {
    }

    // Content layout resource; supplied by subclasses
    public int getLayoutId() {
        // throw null raises a NullPointerException, so any subclass must override this, or the
        // constructor fails.
        throw null;
    }

    public BaseDialog withCancelable(boolean cancel) {
        // This has no effect on a dialog that is already showing until show is called again.
        this.cancelable = cancel;
        return this;
    }

    public void setViewBackground(int viewId, int resId) {
        if (this.contentView == null) {
            return;
        }

        try {
            // A missing id makes findViewById return null; the resulting exception is caught and
            // printed, so nothing changes.
            this.contentView.findViewById(viewId).setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void setViewClickListener(int viewId, OnButtonClickListener clickListener) {
        if (this.contentView == null) {
            return;
        }
        try {
            // The lambda checks for null at click time, so a null listener leaves a click handler
            // that does nothing.
            this.contentView.findViewById(viewId).setOnClickListener((v) -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewText(int viewId, String text) {
        if (this.contentView == null) {
            return;
        }
        try {
            ((TextView) this.contentView.findViewById(viewId)).setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public BaseDialog withCancelOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        return this;
    }

    protected void onContentReady() {
        // This is reached only when options.contentReady is set, and without an override it throws
        // a NullPointerException.
        throw null;
    }

    public void setViewTextColor(int viewId, int color) {
        if (this.contentView == null) {
            return;
        }
        try {
            ((TextView) this.contentView.findViewById(viewId)).setTextColor(ContextCompat.getColor(context, color));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void onClosed() {
        // This is called from dismiss only when options.contentReady is set, so subclasses using
        // that flag must override both hooks.
        throw null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.blurLayout != null) {
            // The blur is paused after the window closes, and the next show restarts it.
            this.blurLayout.pauseBlur();
        }

        if (this.options == null) {
            return;
        }

        if (this.options.contentReady) {
            this.onClosed();
        }
    }

    @Override
    public void show() {
        Window window = this.getWindow();
        // The window is centered, and both of its dimensions are set to MATCH_PARENT, so the root
        // layout covers the whole screen.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT, so the window fills the screen width. The height is set the same way
        // below.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Tap-to-dismiss goes on the blur layer in full-screen mode and on the root container
        // otherwise; the content swallows touches, so only taps around it reach these listeners.
        if (this.cancelOnTouchOutside) {
            if (this.fullScreen) {
                if (this.blurLayout != null) {
                    this.blurLayout.setOnClickListener((v) -> {
                        this.dismiss();
                    });
                }
            } else {
                this.rootView.findViewById(ViewIds.regular_rootview).setOnClickListener((v) -> {
                    this.dismiss();
                });
            }

        } else if (this.fullScreen) {
            // Turned off since an earlier show: that show's dismiss listener goes.
            if (this.blurLayout != null) {
                this.blurLayout.setOnClickListener(null);
            }
        } else {
            // This clears any dismiss handler left on the root container by an earlier show.
            this.rootView.findViewById(ViewIds.regular_rootview).setOnClickListener(null);
        }

        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        this.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        this.setCancelable(this.cancelable);
        // The blur starts only after the window is shown, and invalidate forces it to redraw with
        // the new window contents.
        super.show();
        if (this.blurLayout != null) {
            this.blurLayout.startBlur();
            this.blurLayout.invalidate();
        }

    }

    /**
     * Callback for setViewClickListener, which hands it the clicked view.
     */
    public interface OnButtonClickListener {
        void onClick(View view);
    }

}
