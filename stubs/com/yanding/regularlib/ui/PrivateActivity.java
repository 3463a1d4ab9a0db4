package com.yanding.regularlib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandi.nglreand.R;

/**
 * 隐私设置. Stand-in for the consent library's privacy-settings screen (com.yanding.regularlib,
 * not to be had here): it shows the app's activity_private layout.
 */
public class PrivateActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PrivateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private);
    }
}
