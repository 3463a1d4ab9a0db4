package app.regular.core.config;

/**
 * Process-wide settings of the consent dialogs, held by RegularConfig. Colours are resource ids.
 */
public class DialogOptions {
    /**
     * These are plain fields with no defaults, so strings start null and colour ids start at 0.
     */
    public String userAgreementUrl;
    public String privacyUrl;
    public String agreementContent;
    public String featureName;
    public String highlightText;
    public int themeColor;
    public int textColor;
    public int primaryColor;
    public int buttonColor;
    public int titleColor;
    public int linkColor;
}
