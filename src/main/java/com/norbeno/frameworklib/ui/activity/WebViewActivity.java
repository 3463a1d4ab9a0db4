/*
 * start packs the url and title into the intent as extras, and init reads both back to fill the
 * title and load the url. The back key first walks back through the page's own history and closes
 * the screen only from the first page. The title bar's back control closes the screen at once.
 */
package com.norbeno.frameworklib.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

import com.norbeno.frameworklib.widget.webview.TbsWebView;
import com.yandi.nglreand.R;

/**
 * Shows one web page (the agreement and privacy pages, or any url) under a title.
 */
public class WebViewActivity extends BaseActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";

    /**
     * Set in init and read by onBackPressed, so the back key relies on init having run.
     */
    private TbsWebView webView;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /** Opens the agreement page (privacy false) or the privacy page (privacy true) under its title. */
    public static void openUrl(Activity activity, String url, boolean privacy) {
        // privacy true titles the page 隐私政策 and false titles it 服务协议; the url is passed unchanged.
        start(activity, url, privacy ? "隐私政策" : "服务协议");
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra(KEY_TITLE));
        // Finishes directly, skipping any web history the back key would walk through.
        findViewById(R.id.tv_web_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }
}
