package lib.core.app.feature.jigsaw.contract;

import app.mvp.BasePresenter;

/**
 * The jigsaw screen keeps its game in the activity; the presenter only holds the view.
 */
public class JigsawPresenter extends BasePresenter<JigsawView> {

    /**
     * Only hands the view to BasePresenter and keeps no state of its own.
     */
    public JigsawPresenter(JigsawView view) {
        super(view);
    }
}
