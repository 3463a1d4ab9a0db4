/*
 * Shows a web page of stories and opens the full stories screen when the user touches the page
 * area. onTouch tracks touches on the container layout and compares the current position with the
 * down position kept in downX and downY. It opens the screen through openXmlyHome for a mostly
 * vertical drag or a still tap, and openXmlyHome drops rapid repeats.
 */
package app.home.fragment;

import android.view.MotionEvent;
import android.view.View;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util.LoginState;
import com.norbeno.frameworklib.widget.webview.TbsWebView;
import com.norbeno.ydhairpaint.ui.xmly.XmlyHomeActivity;
import com.norbeno.ydhairpaint.ui.xmly.config.XmlyConfig;
import com.yandi.nglreand.R;

public class MusicFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {

    private float downX = 0;
    private float downY = 0;
    /** Set once a gesture has opened the stories page, so its later moves open nothing more. */
    private boolean opened = false;

    public static MusicFragment newInstance(int position) {
        return new MusicFragment();
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.lay_fragment_home_music).setOnTouchListener(this);
        TbsWebView webView = rootView.findViewById(R.id.web_view_music);
        webView.loadUrl(XmlyConfig.build(true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_music;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_fragment_home_music:
                openXmlyHome();
                break;
        }
    }

    private void openXmlyHome() {
        if (!LoginState.isFastClick()) {
            XmlyHomeActivity.start(getActivity());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            opened = false;
        } else if (!opened) {
            // p is positive when the finger moved more vertically than horizontally. For example,
            // down at (10, 10) and now at (12, 20) gives 10 − 2 = 8, which is over 1 and opens the
            // screen.
            float p = Math.abs(downY - y) - Math.abs(downX - x);
            if (p > 1) {
                opened = true;
                openXmlyHome();
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP && p == 0) {
                openXmlyHome();
                return false;
            }
        }
        return true;
    }
}
