package app.regular.core.navigation;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/** Where a confirm tap leads when the dialog opens the settings instead of asking. */
public class ConfirmNavigator {

    /** The app's own settings page, where its permissions are switched on. */
    public static void navigateDefault(FragmentActivity activity) {
        // The package uri opens the page for this app itself rather than a list of apps.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** The system settings. */
    public static void navigateAlternate(FragmentActivity activity) {
        // Opens the top level of the system settings, not a page for this app.
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
