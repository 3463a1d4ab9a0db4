package app.regular.core.config;

/**
 * What one consent dialog shows: texts, colours and backgrounds (resource ids; 0 keeps the layout's
 * own), its shell, and what the confirm button does.
 */
public class DialogParams {
    /**
     * Defaults: fullScreen and cancelable start true; every other flag starts false and every
     * colour id 0.
     */
    public boolean fullScreen = true;
    /** Calls the dialog's onContentReady/onClosed hooks. */
    public boolean contentReady;
    public boolean cancelable = true;

    /** Formatted with the app name. */
    public String titleFormat;
    /** Formatted with the app name, the agreement url, the privacy url and the app name. */
    public String describeFormat;
    public String positiveText;
    public String negativeText;

    public int positiveTextColor;
    public int negativeTextColor;
    public int titleTextColor;
    public int describeTextColor;
    public int containerBackground;
    public int rootViewBackground;

    /** Confirm opens the settings instead of asking for permissions. */
    public boolean navigateOnConfirm;
    public boolean useAlternateRoute;
    /** Asked for on confirm. */
    public String[] permissions;
}
