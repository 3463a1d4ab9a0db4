/*
 * Web page screen with a title bar. The start helpers pass a title and URL as extras, and init
 * shows the title and loads the URL into the web view. Back presses walk the web history before a
 * close dialog asks whether to finish.
 */
package com.norbeno.ydhairpaint.ui.xmly;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.mvp.BasePresenter;
import app.mvp.BaseActivity;
import app.util.LoginState;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.norbeno.frameworklib.widget.webview.TbsWebView;
import com.norbeno.ydhairpaint.ui.xmly.config.XmlyConfig;
import com.norbeno.ydhairpaint.ui.xmly.dialog.XmlyCloseDialog;
import com.yandi.nglreand.R;

public class XmlyHomeActivity extends BaseActivity implements NormalHeadView.HeadClickListener  {


    private TbsWebView webView;


    private NormalHeadView headView;

    public static void start(Context context) {
        startWithTitleUrl(context, null, null);
    }


    /**
     * An empty or null title or URL is replaced by XmlyConfig.build(false) or
     * XmlyConfig.build(true) respectively, so both extras are always set.
     */
    public static void startWithTitleUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, XmlyHomeActivity.class);
        String realTitle = TextUtils.isEmpty(title) ? XmlyConfig.build(false) : title;
        String realUrl = TextUtils.isEmpty(url) ? XmlyConfig.build(true) : url;
        intent.putExtra("key_title", realTitle);
        intent.putExtra("key_url", realUrl);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Started without the extras (not through start), the page falls back to the settings too.
        String url = TextUtils.isEmpty(intent.getStringExtra("key_url")) ? XmlyConfig.build(true) : intent.getStringExtra("key_url");
        String title = TextUtils.isEmpty(intent.getStringExtra("key_title")) ? XmlyConfig.build(false) : intent.getStringExtra("key_title");


        webView = findViewById(R.id.web_view_music);
        headView = findViewById(R.id.view_head);
        headView.setRightTitle(R.drawable.ic_close);
        headView.setListener(this);
        headView.setTitle(title);

        webView.loadUrl(url);


    }

    @Override
    public void onBackClicked() {
        // Ignores a press when LoginState.isFastClick() returns true.
        if (LoginState.isFastClick()) {
            return;
        }
        // With no web history left, this shows the close dialog instead of finishing directly.
        if (webView.canGoBack())
            webView.goBack();
        else
            onRightTitleClicked();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key so it takes the same web-history-then-dialog path as the
        // title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClicked();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRightTitleClicked() {
        final XmlyCloseDialog dialog = XmlyCloseDialog.show(getSupportFragmentManager());
        // finish runs from the dialog's callback, not directly here.
        dialog.setCallback(this::finish);
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xmly_home;
    }

    @Override
    public BasePresenter installPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

}
