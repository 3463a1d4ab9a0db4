/*
 * Home page for age five with five tiles. Four open exercise screens: two pass 5 and 10, the math
 * ones also pass ADD or REDUCE, and the clock screen gets only 5. The fifth tile opens study
 * progress. newInstance stores the page index, and afterInit mirrors the bottom background when
 * that index is odd.
 */
package app.home.fragment;

import android.os.Bundle;
import android.view.View;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;

import com.norbeno.ydhairpaint.ui.clock.ClockActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.CatCountActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.MathActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.yandi.nglreand.R;

public class AgeFiveFragment extends BaseFragment implements View.OnClickListener {

    public static AgeFiveFragment newInstance(int sequence) {
        AgeFiveFragment fragment = new AgeFiveFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_index", sequence);
        fragment.setArguments(bundle);

        return fragment;
    }

    public AgeFiveFragment() { }


    @Override
    protected void afterInit() {
        super.afterInit();

        // Reads the index saved by newInstance. Without arguments, getArguments() returns null and
        // this throws, so the empty constructor alone is not enough. Index 1 flips the background;
        // index 0 does not.
        int sequence = getArguments().getInt("key_index");
        if (sequence % 2 != 0) {
            rootView.findViewById(R.id.iv_bottom_bg).setRotationY(180f);
        }
    }

    @Override
    protected void initView() {
        // All five tiles share this fragment as their listener, and onClick tells them apart by
        // view id.
        rootView.findViewById(R.id.five_view_know_num).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_clock).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_know_add).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_know_reduce).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_tips).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_age_five;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.five_view_know_num:
                CatCountActivity.start(getActivity(), 5, 10);
                break;
            case R.id.five_view_clock:
                // Unlike the other exercise tiles, the clock screen receives only one value.
                ClockActivity.start(getActivity(), 5);
                break;
            case R.id.five_view_know_add:
                MathActivity.start(getActivity(), 5, 10, MathOperation.ADD);
                break;
            case R.id.five_view_know_reduce:
                MathActivity.start(getActivity(), 5, 10, MathOperation.REDUCE);
                break;
            case R.id.five_view_tips:
                StudyProgressActivity.start(getActivity());
                break;
            default:
                // Ids not handled above are ignored.
                break;
        }
    }

}
