/*
 * Empty view contract for FruitPresenter, adding nothing to BaseView.
 */
package app.account.api;

import app.mvp.BaseView;

public interface FruitView extends BaseView {
}
