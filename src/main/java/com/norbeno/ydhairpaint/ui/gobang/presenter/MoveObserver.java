/*
 * Receives the computed move on the main thread and asks the attached view to place it, padding
 * quick answers with a random wait.
 */
package com.norbeno.ydhairpaint.ui.gobang.presenter;

import android.graphics.Point;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MoveObserver implements Observer<Point> {
    final GobangPresenter presenter;

    MoveObserver(GobangPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Point point) {
        // An identity check against the shared sentinel restores the null that
        // GobangBoard.computeMove returned.
        if (point == GobangPresenter.NO_MOVE) {
            point = null;
        }
        if (presenter.isViewAttached()) {
            int usedTime = (int) (System.currentTimeMillis() - presenter.startTime);
            if (usedTime < 2600) {
                // Keeps the total wait under 2600 ms: after 600 ms of computing, the extra delay
                // is 0 to 1999 ms.
                int randomDelay = presenter.random.nextInt(2600 - usedTime);
                presenter.getView().placeMoveAfter(point, randomDelay);
            } else {
                presenter.getView().placeMove(point);
            }
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
