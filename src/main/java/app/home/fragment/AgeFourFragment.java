/*
 * Home page for age four. Tiles open number study, apple counting and study progress. On each
 * resume a flip animation plays on the number image or the apple image, and the two alternate.
 * flipState counts resumes and decides both which image flips and whether to wait first. The page
 * index from newInstance mirrors the bottom background on odd pages.
 */
package app.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util.anim.AgreementTips;

import com.norbeno.ydhairpaint.ui.rq.activity.child.AppleCountActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.NumStudyActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.yandi.nglreand.R;

public class AgeFourFragment extends BaseFragment implements View.OnClickListener {

    private ImageView numImage;
    private ImageView appleImage;
    /**
     * Resume counter: even values flip numImage and odd values flip appleImage. A value of 0 also
     * adds a 1000 ms delay before the flip.
     */
    private int flipState = 0;

    public static AgeFourFragment newInstance(int sequence) {
        AgeFourFragment fragment = new AgeFourFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_index", sequence);
        fragment.setArguments(bundle);

        return fragment;
    }

    public AgeFourFragment() { }


    @Override
    protected void afterInit() {
        super.afterInit();

        int sequence = getArguments().getInt("key_index");
        if (sequence % 2 != 0) {
            rootView.findViewById(R.id.iv_bottom_bg).setRotationY(180f);
        }
    }

    @Override
    protected void initView() {
        numImage = rootView.findViewById(R.id.four_iv_know_num);
        appleImage = rootView.findViewById(R.id.four_iv_know_apple);

        rootView.findViewById(R.id.four_view_know_num).setOnClickListener(this);
        rootView.findViewById(R.id.four_view_know_apple).setOnClickListener(this);
        rootView.findViewById(R.id.four_view_tips).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_age_four;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.four_view_know_num:
                NumStudyActivity.start(getActivity());
                break;
            case R.id.four_view_know_apple:
                AppleCountActivity.launch(getActivity());
                break;
            case R.id.four_view_tips:
                StudyProgressActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Trace: the first resume flips numImage after 1000 ms and sets flipState to 1; the second
        // flips appleImage at once and sets it to 2.
        int delay = 0;
        if (flipState == 0) {
            delay = 1000;
        }
        // Counts above 1000 wrap to 0, which keeps the counter bounded. After the wrap the next
        // flip is numImage again and gets the 1000 ms delay.
        if (flipState > 1000) {
            flipState = 0;
        }

        // alternate the animated image on each resume
        AgreementTips.startFlip(flipState % 2 == 0 ? numImage : appleImage, 800, delay);
        flipState++;
    }
}
