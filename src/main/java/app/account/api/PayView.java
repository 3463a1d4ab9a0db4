/*
 * View contract supplying the Context used to start WeChat payment.
 */
package app.account.api;

import android.content.Context;

import app.mvp.BaseView;

public interface PayView extends BaseView {
    Context getContext2();

}
