/*
 * A home-page card that shows a tips label and four tappable entries, each starting a learning
 * screen. newInstance stores the card position in the arguments. afterInit reads it back to decide
 * whether to mirror the bottom background. initView rewrites the tips text and registers this
 * fragment as the click listener for all five views. The clock, counting and arithmetic screens
 * all receive the fixed value 6, and the counting and arithmetic screens also receive 20.
 */
package app.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import com.norbeno.ydhairpaint.ui.clock.ClockActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.CatCountActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.MathActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.math.MathOperation;
import com.yandi.nglreand.R;

public class AgeCardFragment extends BaseFragment implements View.OnClickListener {

    public static AgeCardFragment newInstance(int position) {
        AgeCardFragment fragment = new AgeCardFragment();
        Bundle bundle = new Bundle();
        // afterInit reads this key without checking the arguments for null, so the fragment must
        // be built through this method.
        bundle.putInt("key_index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        int index = getArguments().getInt("key_index");
        // Odd positions get a horizontally mirrored background: position 3 gives 3 % 2 = 1 and is
        // flipped, while position 2 is not.
        if (index % 2 != 0) {
            rootView.findViewById(R.id.iv_bottom_bg).setRotationY(180);
        }
    }

    @Override
    protected void initView() {
        TextView tipsView = rootView.findViewById(R.id.five_view_tips);
        updateTipText(tipsView);
        rootView.findViewById(R.id.five_view_tips).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_clock).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_know_num).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_know_add).setOnClickListener(this);
        rootView.findViewById(R.id.five_view_know_reduce).setOnClickListener(this);

    }

    private void updateTipText(TextView tips) {
        // Every occurrence is replaced, not just the first, so a text containing "100" would
        // become "200".
        String text = tips.getText().toString().replace("10", "20");
        tips.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_age_five;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.five_view_tips:
                StudyProgressActivity.start(getActivity());
                break;
            case R.id.five_view_clock:
                ClockActivity.start(getActivity(), 6);
                break;
            case R.id.five_view_know_num:
                CatCountActivity.start(getActivity(), 6, 20);
                break;
            case R.id.five_view_know_add:
                MathActivity.start(getActivity(), 6, 20, MathOperation.ADD);
                break;
            case R.id.five_view_know_reduce:
                MathActivity.start(getActivity(), 6, 20, MathOperation.REDUCE);
                break;
        }
    }
}
