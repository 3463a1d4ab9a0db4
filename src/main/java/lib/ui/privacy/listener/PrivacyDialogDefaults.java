package lib.ui.privacy.listener;

import java.util.List;

/** Default handling of PrivacyDialogListener's permission results and end: nothing more to do. */
public final class PrivacyDialogDefaults {

    /**
     * Both bodies are empty: neither the listener nor the list is read, so null is accepted for
     * either.
     */
    public static void onGranted(PrivacyDialogListener listener, List<String> list) {
    }

    public static void onDenied(PrivacyDialogListener listener, List<String> list) {
    }

    public static void onComplete(PrivacyDialogListener listener) {
    }
}
