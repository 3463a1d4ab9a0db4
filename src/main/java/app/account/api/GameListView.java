/*
 * Empty view contract for GamePresenter, adding nothing to BaseView.
 */
package app.account.api;

import app.mvp.BaseView;

public interface GameListView extends BaseView {
}
