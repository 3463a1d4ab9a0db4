/*
 * Shows customer-service contact options in a dialog as wide as the screen minus 60dp. Tapping
 * either item copies a fixed identifier to the system clipboard, shows a confirmation toast and
 * closes the dialog. The static show method creates and displays an instance.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.mvp.BasePresenter;
import app.mvp.fragment.BaseDialogFragment;
import app.util.ReleaseHelper;

import app.util.DensityUtil;
import com.yandi.nglreand.R;

/**
 * 客服联系方式
 */

public class ContactDialog extends BaseDialogFragment implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contact_service;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.lay_item_wx).setOnClickListener(this);
        view.findViewById(R.id.lay_item_qq).setOnClickListener(this);
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {

        String tip = "";

        // Any other view id returns early, so no toast is shown and the dialog stays open.
        switch (view.getId()) {
            case R.id.lay_item_wx:
                copyToClipboard("demo_service");
                tip = "微信号复制成功";
                break;
            case R.id.lay_item_qq:
                copyToClipboard("123456789");
                tip = "QQ群号复制成功";
                break;
            default:
                return;
        }
        ReleaseHelper.showToast(tip);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenWidth = DensityUtil.getScreenWidth();
        int marginHorizontal = DensityUtil.dp2px(60.0F);
        int dialogWidth = screenWidth - marginHorizontal;

        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The fragment is added with a null tag, so it cannot be found by tag later; keep the returned
     * instance to dismiss it from outside.
     */
    public static ContactDialog show(FragmentManager manager) {
        ContactDialog dialog = new ContactDialog();
        dialog.show(manager, null);
        return dialog;
    }

    public void copyToClipboard(String string) {
        // The fragment must be attached, because getContext() supplies the clipboard service. The
        // label is only the clip's description; the copied text is the argument.
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("simple text copy", string));
    }

}
