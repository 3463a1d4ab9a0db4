/*
 * View contract receiving config results from ChargePresenter as one string.
 */
package app.account.api;

import app.mvp.BaseView;

public interface ChargeView extends BaseView {
    void onSuccess(String params);
}
