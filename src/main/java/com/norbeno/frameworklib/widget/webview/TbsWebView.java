package com.norbeno.frameworklib.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view. The X5 (TBS) engine is not to be had, so this is the system WebView: pages
 * run their scripts and every link opens inside the view, so Back can walk the history.
 */
public class TbsWebView extends WebView {

    public TbsWebView(Context context) {
        super(context);
        init();
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Turns on DOM storage, so pages that use localStorage work.
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links inside this view instead of passing them to a browser
        // app, so goBack has history to walk.
        setWebViewClient(new WebViewClient());
    }
}
