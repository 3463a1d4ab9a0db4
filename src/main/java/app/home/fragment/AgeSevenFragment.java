/*
 * Home page for age seven. Its tip texts show 50 where they had 10. Four tiles start
 * MathBigActivity with 7, 50 and one of ADD, REDUCE, RIDE or EXCEPT, and the tip opens study
 * progress. The number tip bounces whenever the page resumes, and the page index stored by
 * newInstance mirrors the bottom background on odd pages.
 */
package app.home.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;

import com.norbeno.ydhairpaint.ui.rq.activity.child.MathBigActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.yandi.nglreand.R;

public class AgeSevenFragment extends BaseFragment implements View.OnClickListener {

    private TextView numTips;
    private TextView sevenTips;

    public static AgeSevenFragment newInstance(int sequence) {
        AgeSevenFragment fragment = new AgeSevenFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_index", sequence);
        fragment.setArguments(bundle);

        return fragment;
    }

    public AgeSevenFragment() { }


    @Override
    protected void afterInit() {
        super.afterInit();

        // Requires the arguments from newInstance. For example, index 5 gives 5 % 2 = 1, so the
        // background is mirrored, while index 4 is not.
        int sequence = getArguments().getInt("key_index");
        if (sequence % 2 != 0) {
            rootView.findViewById(R.id.iv_bottom_bg).setRotationY(180f);
        }
    }

    @Override
    protected void initView() {
        numTips = rootView.findViewById(R.id.tv_num_tips);
        handleText(numTips);

        sevenTips = rootView.findViewById(R.id.seven_view_tips);
        handleText(sevenTips);
        sevenTips.setOnClickListener(this);

        rootView.findViewById(R.id.lay_math_add).setOnClickListener(this);
        rootView.findViewById(R.id.lay_math_reduce).setOnClickListener(this);
        rootView.findViewById(R.id.lay_math_ride).setOnClickListener(this);
        rootView.findViewById(R.id.lay_math_except).setOnClickListener(this);
    }

    private void handleText(TextView textView) {
        // Replaces every occurrence, so "1-10" becomes "1-50". AgeEightFragment rewrites the same
        // layout's text to 100 instead.
        String str = textView.getText().toString().replace("10", "50");
        textView.setText(str);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_age_seven;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.seven_view_tips:
                StudyProgressActivity.start(getActivity());
                break;
            case R.id.lay_math_add:
                // The 50 passed here matches the value written into the tip text by handleText;
                // the two must be changed together to keep the tip in line with the exercises.
                MathBigActivity.start(getActivity(), 7, 50, MathOperation.ADD);
                break;
            case R.id.lay_math_reduce:
                MathBigActivity.start(getActivity(), 7, 50, MathOperation.REDUCE);
                break;
            case R.id.lay_math_ride:
                MathBigActivity.start(getActivity(), 7, 50, MathOperation.RIDE);
                break;
            case R.id.lay_math_except:
                MathBigActivity.start(getActivity(), 7, 50, MathOperation.EXCEPT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startBounceAnimation();
    }

    /**
     * Runs on every resume, so returning to the page replays the bounce. numTips is null only
     * before initView.
     */
    private void startBounceAnimation() {
        if (numTips != null) {
            // Keyframes rise 60, 40 and 20 pixels with a return to 0 after each, over 3000 ms, and
            // the decelerate interpolator damps the later moves.
            ObjectAnimator animator = ObjectAnimator.ofFloat(numTips, "translationY", new float[]{0, -60, 0, -40, 0, -20, 0});
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

}
