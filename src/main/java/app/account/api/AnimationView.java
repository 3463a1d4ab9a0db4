/*
 * Empty view contract for AnimationPresenter, adding nothing to BaseView.
 */
package app.account.api;

import app.mvp.BaseView;

public interface AnimationView extends BaseView {
}
