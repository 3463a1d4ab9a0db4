/*
 * Resolves which activity to start, from the activity system property or else the first launcher
 * activity in the app's own package, and loads that class. It then makes every media source report
 * a fixed duration and sets the activity up. Next it runs pending main-looper work and draws the
 * decor view into an ARGB bitmap. If a dialog is showing, it dims that bitmap and draws the
 * dialog's window centred on it, then writes the PNG.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app in its host (README: "Start the app"): Robolectric creates the Application from
 * the manifest, starts the launcher activity (or -Dactivity=class name), brings it to resumed and
 * saves a PNG of its window, with any dialog it shows, under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        System.out.println("Application started: " + RuntimeEnvironment.getApplication().getClass().getName());
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // With no launcher activity the name stays empty, Class.forName fails, and the catch
            // below ends the run after the Application alone.
            name = found.isEmpty() ? "" : found.get(0).activityInfo.name;
        }
        Class<? extends Activity> type;
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity; nothing
            // catches it, so the run fails.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Activity " + name + " is not in the build yet: started the Application only.");
            return;
        }
        // Any media the screen plays is an hour-long sound in the host (ShadowMediaPlayer knows no files).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Idling runs work the activity posted during setup, such as showing a dialog, before
        // anything is drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured window still gets a
        // 1x1 bitmap.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Alpha 0x80 is about half opacity, so the activity shows darkened behind the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog: a 1080-pixel-wide window and an 800-pixel dialog give a
            // 140-pixel left offset.
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File("target/screens/" + type.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + type.getName() + " (" + (activity.isFinishing() ? "finishing" : "resumed")
                + "); window saved to " + out.getAbsolutePath());
    }
}
