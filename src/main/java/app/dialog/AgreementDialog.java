/*
 * Shows the service-agreement prompt as a dialog as wide as the screen minus 60dp. Two links open
 * the agreement and privacy pages in a web view. Accepting notifies the optional listener, stores
 * acceptance in preferences and closes the dialog, while refusing sends the user to the launcher
 * home screen and leaves the dialog open. Callers can use isAgreementShown to check the stored
 * flag before showing the prompt again.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.audio.MusicPaths;
import app.mvp.BasePresenter;
import app.mvp.fragment.BaseDialogFragment;
import app.prefs.PrefsUtil;
import app.util.LoginState;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import app.util.DensityUtil;
import com.yandi.nglreand.R;

/**
 * 弹出式服务协议选择
 */

public class AgreementDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Preference key shared by isAgreementShown and setAgreementShown; it reads false until the
     * user accepts.
     */
    private static final String KEY_AGREEMENT = "sp_show_agreement";

    public interface AgreementListener {
        void onAgreed();
    }

    public static boolean isAgreementShown() {
        return PrefsUtil.getBoolean2(KEY_AGREEMENT, false);
    }

    public static void setAgreementShown() {
        PrefsUtil.putBoolean2(KEY_AGREEMENT, true);
    }

    /**
     * May be null; the accept branch checks before calling it.
     */
    private AgreementListener listener;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_need_agreement).setOnClickListener(this);
        view.findViewById(R.id.tv_need_private).setOnClickListener(this);
        view.findViewById(R.id.tv_need_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_need_cancel).setOnClickListener(this);
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 1080px screen at density 3 gives 1080 - 180 = 900px. This is done in onStart
        // because the dialog window exists by then.
        int screenWidth = DensityUtil.getScreenWidth();
        int marginHorizontal = DensityUtil.dp2px(60.0F);
        int dialogWidth = screenWidth - marginHorizontal;

        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {

        // A tap that follows another too closely is ignored, so a web page or the home intent is
        // not launched twice.
        if (LoginState.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_need_agreement: // 服务协议
                String url_service = MusicPaths.getAgreementUrl();
                WebViewActivity.start(getActivity(), url_service, "服务协议");
                break;
            case R.id.tv_need_private: // 隐私政策
                String url_private = MusicPaths.getPrivacyUrl();
                WebViewActivity.start(getActivity(), url_private, "隐私政策");
                break;
            case R.id.tv_need_sure: // 同意
                if (listener != null) {
                    listener.onAgreed();
                }
                // The flag is written after the listener runs, so a listener that calls
                // isAgreementShown still sees false.
                setAgreementShown();
                dismiss();
                break;
            case R.id.tv_need_cancel: // 拒绝
                goHome();
                break;
        }
    }

    public void goHome() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

}
