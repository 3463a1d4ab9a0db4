/*
 * Empty view contract for PricePresenter, adding nothing to BaseView.
 */
package app.account.api;

import app.mvp.BaseView;

public interface PriceView extends BaseView {
}
