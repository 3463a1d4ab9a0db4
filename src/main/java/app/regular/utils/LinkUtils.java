/*
 * Rebuilds a TextView's text as spannable text. Every occurrence of the two titles read through
 * RegularConfig becomes a coloured, non-underlined link that forwards to the matching callback
 * method.
 */
package app.regular.utils;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.regular.RegularConfig;
import app.regular.ResourceIds;
import app.regular.callback.DialogCallback;

/**
 * Makes the agreement and privacy titles in a dialog's text (the strings regular_protocal and
 * regular_policy) tappable links in the primary colour.
 */
public class LinkUtils {

    public static void setupLinks(TextView textView, DialogCallback callback) {
        if (textView == null) {
            return;
        }
        // The title strings and the link colour are read from the shared RegularConfig at call
        // time.
        RegularConfig config = RegularConfig.getInstance();
        SpannableString text = new SpannableString(textView.getText());
        // The callback is only called when a link is tapped, not while the links are set up.
        link(text, config.getString(ResourceIds.regular_protocal), config.getPrimaryColor(), () -> callback.onUserAgreementClick());
        link(text, config.getString(ResourceIds.regular_policy), config.getPrimaryColor(), () -> callback.onPrivacyPolicyClick());
        textView.setText(text);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Every place the title appears becomes a link. */
    private static void link(SpannableString text, String title, int color, Runnable onClick) {
        String s = text.toString();
        // Each search restarts after the end of the last match, so overlapping matches are
        // skipped: the title aba in ababa is linked at 0 only.
        for (int i = s.indexOf(title); i >= 0; i = s.indexOf(title, i + title.length())) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClick.run();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, i, i + title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
