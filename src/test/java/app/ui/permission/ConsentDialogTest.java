/*
 * Before each test, a permission consent dialog is shown over a bare FragmentActivity. It uses the
 * config from AgreementConfig and a listener that appends each callback's name to calls. Tests can
 * then assert both which callbacks ran and in what order.
 */
package app.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.config2.AgreementConfig;
import app.regular.BaseDialog;
import app.regular.ViewIds;
import lib.ui.privacy.listener.PrivacyDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogTest {

    private final List<String> calls = new ArrayList<>();
    private BaseDialog dialog;

    @Before
    public void show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = PermissionDialogs.showPermissionDialog(activity, AgreementConfig.createConfig(activity),
                new PrivacyDialogListener() {
                    public void onAgree(View view) { calls.add("agree"); }
                    public void onDisagree(View view) { calls.add("disagree"); }
                    public void onAgreementClick() { calls.add("agreement"); }
                    public void onPrivacyClick() { calls.add("privacy"); }
                    public void onGranted(List<String> list) { calls.add("granted"); }
                    public void onDenied(List<String> list) { calls.add("denied"); }
                    public void onComplete() { calls.add("complete"); }
                });
        // Idling the looper lets the dialog finish showing before its views are looked up.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Views are looked up in the dialog, not the activity, by the ids ViewIds holds.
     */
    private TextView text(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void agreeReachesTheListenerAndCloses() {
        assertEquals("欢迎使用益智游戏", text(ViewIds.tv_regular_title).getText().toString());
        assertTrue(text(ViewIds.tv_regular_describe).getText().toString().startsWith("欢迎使用益智游戏！"));
        text(ViewIds.tv_regular_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Agreeing calls onAgree then onComplete; neither onGranted nor onDenied is recorded.
        assertEquals("[agree, complete]", calls.toString());
    }

    @Test
    public void disagreeReachesTheListenerAndCloses() {
        assertEquals("不同意", text(ViewIds.tv_regular_negative).getText().toString());
        text(ViewIds.tv_regular_negative).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Disagreeing likewise ends with onComplete after onDisagree.
        assertEquals("[disagree, complete]", calls.toString());
    }

    @Test
    public void eachLinkReachesItsListenerMethod() {
        TextView describe = text(ViewIds.tv_regular_describe);
        Spanned spanned = (Spanned) describe.getText();
        // The describe text carries exactly two ClickableSpans; each is clicked directly rather
        // than by tapping the text.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(describe);
        }
        // Following a link leaves the dialog open, and the contains checks accept either span
        // order.
        assertTrue(dialog.isShowing());
        assertTrue(calls.contains("agreement") && calls.contains("privacy"));
    }
}
