package lib.ui.privacy.listener;

import android.view.View;

import java.util.List;

/**
 * Listener of the privacy consent dialog: agree and disagree taps, taps on the agreement and
 * privacy links, the result of the permissions asked for on agreeing, and the dialog's end.
 * PrivacyDialogDefaults holds the default handling of the last three.
 */
public interface PrivacyDialogListener {
    void onAgree(View view);

    void onDisagree(View view);

    void onAgreementClick();

    void onPrivacyClick();

    void onGranted(List<String> list);

    void onDenied(List<String> list);

    /**
     * Called after onAgree or onDisagree as the dialog closes; following a link leaves the dialog
     * open.
     */
    void onComplete();
}
