package com.yandi.nglreand.wxapi.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the WeChat share module's invite dialog (WeChat sharing is not to be had here): shows
 * the title and description; the share button says WeChat is not installed.
 */
public class InviteDialog extends DialogFragment {
    private ShareBuilder builder;

    public static void showDialog(Activity activity, ShareBuilder builder, FragmentManager fm) {
        InviteDialog dialog = new InviteDialog();
        dialog.builder = builder;
        dialog.show(fm, "InviteDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = builder == null ? "" : builder.title;
        String describe = builder == null ? "" : builder.describe;
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(describe)
                .setPositiveButton("分享到微信", (d, w) ->
                        Toast.makeText(getActivity(), "未安装微信", Toast.LENGTH_SHORT).show())
                .setNegativeButton("取消", null)
                .create();
    }
}
