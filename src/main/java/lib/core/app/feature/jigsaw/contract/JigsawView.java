/*
 * View contract for the jigsaw screen, adding nothing to BaseView.
 */
package lib.core.app.feature.jigsaw.contract;

import app.mvp.BaseView;

public interface JigsawView extends BaseView {
}
