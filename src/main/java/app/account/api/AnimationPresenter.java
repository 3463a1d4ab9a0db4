/*
 * Runs view animations for a screen, caching AnimatorSets by view id, and opens an invite share
 * dialog through a static helper. The loop and slide methods build a set on first use, start it
 * and store it. Later calls for the same id restart the stored set, and pauseAnimations pauses any
 * stored set that is running. showTypewriter types a saying into a TextView and then fades it out;
 * its set is neither cached nor paused.
 */
package app.account.api;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.mvp.BasePresenter;

import app.util.DensityUtil;
import com.norbeno.ydhairpaint.ui.rq.bean.EveryDaySaysInfo;
import com.yandi.nglreand.wxapi.share.InviteDialog;
import com.yandi.nglreand.wxapi.share.ShareBuilder;

import java.util.Collection;
import java.util.HashMap;

import com.yandi.nglreand.R;

public class AnimationPresenter extends BasePresenter<AnimationView> implements AnimationTag {

    public AnimationPresenter(AnimationView view) {
        super(view);
    }

    /**
     * Static, so any activity can open the dialog; a null, finishing or destroyed activity returns
     * early because the dialog is shown through its fragment manager.
     */
    public static void showInviteDialog(AppCompatActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        String title = activity.getString(R.string.app_name);
        String describe = activity.getString(R.string.app_name_share_describe);
        String url = "https://appgallery1.huawei.com/#/app/YOUR_APP_ID";
        String imageUrl = "https://appimg.dbankcdn.com/hwmarket/files/application/icon144/YOUR_ICON_ID.png";
        int imageResource = R.mipmap.ic_logo;

        ShareBuilder builder = new ShareBuilder(
                activity,
                title,
                describe,
                url,
                imageUrl,
                imageResource,
                false,
                null, false, true);

        builder.setShowSaveImage(false);
        InviteDialog.showDialog(activity, builder, activity.getSupportFragmentManager());
    }


    /**
     * Sets built by the loop and slide methods, keyed by View.getId(); entries are only added, so
     * each set lives as long as this presenter.
     */
    private HashMap<Integer, AnimatorSet> animators = new HashMap<>();

    public void startLoopAnimation(View view, final int howLong, final int replay) {
        int viewId = view.getId();

        // A cached set is restarted as it is, so a later call ignores new howLong and replay
        // values; each animated view needs its own id, since views sharing an id share one entry.
        if (animators.containsKey(viewId)) {
            AnimatorSet animatorSet = animators.get(viewId);
            animatorSet.start();
            return;
        }

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX",
                0, DensityUtil.getScreenWidth() + view.getWidth());
        animator1.setInterpolator(new LinearInterpolator());

        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setDuration(howLong);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY",
                0, 100, 0);
        animator2.setInterpolator(new LinearInterpolator());

        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        // Each 0→100→0 bounce takes a fifth of howLong, giving five bounces per horizontal pass;
        // for example, 10000 ms passes get 2000 ms bounces, and integer division drops any
        // remainder.
        animator2.setDuration(howLong / 5);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator2);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setStartDelay(replay);
        animatorSet.start();

        animators.put(viewId, animatorSet);
    }

    public void startSlideAnimation(View view, int howLong, AnimatorListenerAdapter listener) {
        int viewId = view.getId();
        if (animators.containsKey(viewId)) {
            AnimatorSet animatorSet = animators.get(viewId);
            animatorSet.start();
            return;
        }

        int width = DensityUtil.getScreenWidth();
        int left = view.getLeft();
        int right = view.getRight();

        // The offset width - left puts the view's left edge at the screen's right edge; for a 1080
        // screen with left 100 and right 300, the first leg runs 0→980.
        ObjectAnimator animator0 = ObjectAnimator.ofFloat(view, "translationX",
                0, width - left);
        animator0.setInterpolator(new LinearInterpolator());
        // Starting at -right puts the view's right edge at x 0, just off the left side, so in that
        // example the loop runs -300→980 again and again.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX",
                -right, width - left);
        animator1.setInterpolator(new LinearInterpolator());

        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        if (listener != null) {
            animator1.addListener(listener);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator0).before(animator1);
        // Duration set on the set applies to each leg, so the exit and every loop pass take
        // howLong ms.
        animatorSet.setDuration(howLong);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        animators.put(viewId, animatorSet);
    }

    public void showTypewriter(final TextView tv) {
        tv.setAlpha(1);

        String desc = EveryDaySaysInfo.getSay();

        final int length = desc.length();
        ValueAnimator va = ValueAnimator.ofInt(0, length);
        // About 200 ms per character, so a 15-character saying types in 3000 ms; the default
        // accelerate-decelerate interpolator makes characters appear slower at the start and end.
        va.setDuration(length * 200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();

                if (getView() != null && tv != null && value <= length) {
                    tv.setText(desc.substring(0, value));
                }
            }
        });


        // With a single target value the fade starts from the current alpha, 1, and runs 5000 ms
        // after a 1000 ms pause, beginning only once typing ends.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv,
                "alpha", 0);
        animator1.setDuration(4000 + 1000);
        animator1.setStartDelay(1000);

        AnimatorSet set = new AnimatorSet();
        set.play(va).before(animator1);
        set.start();
    }

    /**
     * AnimatorSet.pause needs API 19 (KITKAT), so on older devices nothing is paused.
     */
    public void pauseAnimations() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Collection<AnimatorSet> list = animators.values();
            for (AnimatorSet set : list) {
                if (set != null && set.isRunning()) {
                    set.pause();
                }
            }
        }
    }
}
