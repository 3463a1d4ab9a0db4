package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.application.AppInfo;

/**
 * 提示与剪贴板工具
 */
public class ReleaseHelper {

    /**
     * The toast on screen; a new message cancels it, so messages do not queue up.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Made with the Application context, so the toast does not hold the screen that asked for
        // it.
        toast = Toast.makeText(AppInfo.getApplication(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) AppInfo.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the text is what gets pasted.
        cmb.setPrimaryClip(ClipData.newPlainText("simple text copy", text));
    }

    /**
     * Drops the cached toast when a screen goes away; a toast already showing stays until it times
     * out.
     */
    public static void release() {
        toast = null;
    }
}
