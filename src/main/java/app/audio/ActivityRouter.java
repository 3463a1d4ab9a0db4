/*
 * Opens a game screen chosen by a short id string, handing the caller's activity to that screen's
 * own static start or launch method.
 */
package app.audio;

import android.app.Activity;

import com.norbeno.ydhairpaint.ui.box.activity.BoxLevelActivity;
import com.norbeno.ydhairpaint.ui.clock.ClockActivity;
import com.norbeno.ydhairpaint.ui.gobang.GobangActivity;
import com.norbeno.ydhairpaint.ui.jigsaw.home.JiHomeActivity;
import com.norbeno.ydhairpaint.ui.xfer.list.XferListActivity;

public class ActivityRouter {
    public static void openGame(Activity activity, String id) {
        // An id that matches none of the cases opens nothing, and a null id throws
        // NullPointerException because a Java string switch calls hashCode on it.
        switch (id) {
            case "wzq":
                GobangActivity.launch(activity);
                break;
            case "rssj":
                ClockActivity.start(activity, 6);
                break;
            case "cdxr":
                XferListActivity.start(activity);
                break;
            case "ptyx":
                JiHomeActivity.start(activity);
                break;
            case "box":
                BoxLevelActivity.start(activity);
                break;
        }
    }
}
