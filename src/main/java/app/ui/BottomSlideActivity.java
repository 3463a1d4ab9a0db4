/*
 * Base activity without MVP. It reports resume and pause to AnalyticsUtil. In finish it can call
 * ReleaseHelper.release and play a slide-down exit, depending on two flags a subclass sets.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.AppAnims;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.analytics.AnalyticsUtil;

public abstract class BottomSlideActivity extends AppCompatActivity {

    protected boolean cleanupOnFinish = false;
    protected boolean animateExit = false;

    protected void releaseCache() {
        MemoryHelper.getInstance().clearCache();
    }
    
    @Override
    public void finish() {
        super.finish();
        if (cleanupOnFinish) {
            ReleaseHelper.release();
        }
        // overridePendingTransition called right after finish applies to this closing transition:
        // bottom_silent for the screen that comes back, bottom_out for this one.
        if (animateExit)
            overridePendingTransition(AppAnims.bottom_silent, AppAnims.bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsUtil.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onResume(this);
    }
}
