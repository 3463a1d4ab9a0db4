package app.regular.core.listener;

import android.view.View;

/** What a protocol dialog reports: shown, its two buttons, its two links, dismissed. */
public interface DialogEventListener {
    void onShow();

    /**
     * The button callbacks get the tapped view; the link and lifecycle callbacks get nothing.
     */
    void onConfirm(View view);

    void onCancel(View view);

    void onUserAgreementClick();

    void onPrivacyPolicyClick();

    void onDismiss();
}
