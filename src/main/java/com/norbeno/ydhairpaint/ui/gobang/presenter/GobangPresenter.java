/*
 * Decides where the computer's stone goes and hands it to the view with a delay. requestAiMove
 * computes a move off the main thread and delivers it to MoveObserver on the main thread.
 * MoveObserver reads startTime and random from this presenter to time the placement.
 * playRandomMove picks a point near the centre and places it directly.
 */
package com.norbeno.ydhairpaint.ui.gobang.presenter;

import android.graphics.Point;

import app.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norbeno.ydhairpaint.ui.gobang.ai.GobangBoard;

import java.util.Random;

public class GobangPresenter extends BasePresenter<GobangView> implements GameMarker {

    /**
     * Stands for "no move" (GobangBoard.computeMove's null) in the stream, which refuses null.
     */
    static final Point NO_MOVE = new Point(-1, -1);
    /**
     * Set when an AI move is requested and read by MoveObserver to measure how long the
     * computation took.
     */
    long startTime = 0;
    Random random = new Random();

    public GobangPresenter(GobangView view) {
        super(view);
    }

    public void requestAiMove() {
        startTime = System.currentTimeMillis();
        Observable.create(new ObservableOnSubscribe<Point>() {
            @Override
            public void subscribe(ObservableEmitter<Point> emitter) throws Exception {
                Point result = GobangBoard.computeMove();
                // A null move is swapped for the sentinel here and turned back into null in
                // MoveObserver.onNext.
                emitter.onNext(result == null ? NO_MOVE : result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoveObserver(this));

    }


    /**
     * 随机落子
     * <p>
     * 落点在棋盘中央区域内随机选取
     */
    public void playRandomMove() {
        long startTime = System.currentTimeMillis();
        Random random = new Random();
        // 随机落点
        int offset = random.nextInt(5);
        int rowFlip = random.nextInt(2);
        int columnFlip = random.nextInt(2);
        int row;
        int column;
        if (rowFlip < 1) {
            row = 7 + offset;
        } else {
            row = 7 - offset;
        }

        // Row and column share one offset, so the point lies on a diagonal through (7, 7) within
        // four steps; offset 3 with rowFlip 1 and columnFlip 0 gives (4, 10).
        column = offset;
        if (columnFlip < 1) {
            column += 7;
        } else {
            column = 7 - column;
        }

        int usedTime = (int) (System.currentTimeMillis() - startTime);
        if (usedTime < 2000) {
            getView().placeMoveAfter(new Point(row, column), 2000 - usedTime);
        } else {
            getView().placeMove(new Point(row, column));
        }

    }

    /**
     * 抛掷硬币
     *
     * @return 是否为正面
     */
    public boolean coinFlip() {
        return new Random().nextInt(2) % 2 == 0;
    }

}
