/*
 * A ProtocolDialog that replaces the parent's setupHeader and setupBody with empty overrides. Each
 * time show() runs, once the parent has shown the dialog, it hides the status and navigation bars
 * in sticky immersive mode.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.regular.core.config.DialogParams;
import app.regular.dialog.ProtocolDialog;

public class ImmersiveDialog extends ProtocolDialog {

    public ImmersiveDialog(Context context, DialogParams config) {
        super(context, config);
    }

    private void applyImmersiveFlags(View decorView) {
        // These flags need API 19; on older releases the bars are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void setupHeader() {
    }

    @Override
    protected void setupBody() {

    }

    @Override
    public void show() {
        super.show();
        View decorView = getWindow().getDecorView();
        applyImmersiveFlags(decorView);
    }
}
