package app.regular.callback;

/** Taps on the links of a dialog's description. */
public interface DialogCallback {
    /**
     * Called when the agreement link in the description is tapped.
     */
    void onUserAgreementClick();

    void onPrivacyPolicyClick();
}
