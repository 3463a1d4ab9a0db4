/*
 * Handles the splash screen's privacy dialog. Agreeing records that the agreement was shown and
 * lets SplashActivity proceed, while disagreeing finishes the splash screen. The two links open
 * the agreement or privacy page in WebViewActivity, and permission results and completion go to
 * PrivacyDialogDefaults.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import app.dialog.AgreementDialog;
import app.audio.MusicPaths;
import lib.ui.privacy.listener.PrivacyDialogDefaults;
import lib.ui.privacy.listener.PrivacyDialogListener;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;

import java.util.List;

class SplashPrivacyHandler implements PrivacyDialogListener {
  final SplashActivity activity;

  SplashPrivacyHandler(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAgreementClick() {
    WebViewActivity.openUrl(activity, MusicPaths.getAgreementUrl(), false);
  }

  @Override
  public void onAgree(View view) {
    AgreementDialog.setAgreementShown();
    activity.proceed();
  }

  @Override
  public void onGranted(List<String> list) {
    PrivacyDialogDefaults.onGranted(this, list);
  }

  @Override
  public void onPrivacyClick() {
    // The agreement link passes false and the privacy link passes true as openUrl's third
    // argument.
    WebViewActivity.openUrl(activity, MusicPaths.getPrivacyUrl(), true);
  }

  @Override
  public void onDisagree(View view) {
    activity.finish();
  }

  @Override
  public void onDenied(List<String> list) {
    PrivacyDialogDefaults.onDenied(this, list);
  }

  @Override
  public void onComplete() {
    PrivacyDialogDefaults.onComplete(this);
  }
}
