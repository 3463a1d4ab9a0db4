/*
 * Home page for age eight. It reuses the age-seven layout and rewrites its tip texts to show 100
 * where they had 10. Each tile starts MathBigActivity with 8, 100 and one of ADD, REDUCE, RIDE or
 * EXCEPT, and the tip opens the study-progress screen. The number tip bounces whenever the page
 * resumes, and the page index stored by newInstance mirrors the bottom background on odd pages.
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

public class AgeEightFragment extends BaseFragment implements View.OnClickListener {

    private TextView numTips;
    private TextView sevenTips;

    public static AgeEightFragment newInstance(int sequence) {
        AgeEightFragment fragment = new AgeEightFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_index", sequence);
        fragment.setArguments(bundle);

        return fragment;
    }

    public AgeEightFragment() { }


    @Override
    protected void afterInit() {
        super.afterInit();

        // Needs the arguments set by newInstance; with none, getArguments() returns null and this
        // throws. Index 3 gives 3 % 2 = 1, so the background is flipped horizontally; index 2
        // leaves it unchanged.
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
        // Every occurrence is replaced, so "1-10" becomes "1-100", and any "100" already in the
        // text would become "1000".
        String str = textView.getText().toString().replace("10", "100");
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
                MathBigActivity.start(getActivity(), 8, 100, MathOperation.ADD);
                break;
            case R.id.lay_math_reduce:
                MathBigActivity.start(getActivity(), 8, 100, MathOperation.REDUCE);
                break;
            case R.id.lay_math_ride:
                MathBigActivity.start(getActivity(), 8, 100, MathOperation.RIDE);
                break;
            case R.id.lay_math_except:
                MathBigActivity.start(getActivity(), 8, 100, MathOperation.EXCEPT);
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

    private void startBounceAnimation() {
        // numTips stays null until initView has run, so a resume before the view exists does
        // nothing.
        if (numTips != null) {
            // The keyframes lift the tip 60, then 40, then 20 pixels, returning to 0 in between,
            // over 3000 ms. The decelerate interpolator slows the later bounces. A new animator
            // starts on every resume.
            ObjectAnimator animator = ObjectAnimator.ofFloat(numTips, "translationY", new float[]{0, -60, 0, -40, 0, -20, 0});
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

}
