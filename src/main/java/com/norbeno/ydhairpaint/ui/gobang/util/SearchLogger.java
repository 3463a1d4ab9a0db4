/*
 * When SearchConfig.debug is on, prints a move, its score, the counter's count and the
 * milliseconds since this logger was created.
 */
package com.norbeno.ydhairpaint.ui.gobang.util;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.model.Tally;
import com.norbeno.ydhairpaint.ui.gobang.scoring.SearchConfig;

import java.util.Date;

public class SearchLogger {
    private Tally counter;
    private long startTime = new Date().getTime();

    public void setCounter(Tally counter) {
        this.counter = counter;
    }

    public void logResult(BoardPosition move, int score) {
        // With debug on, setCounter must have been called first, because the counter's count is
        // printed.
        if (SearchConfig.debug) {
            System.out.println(String.format("%s %s: %s count: %s time: %s ms",
                    move.getRow(), move.getCol(), score, counter.count, new Date().getTime() - startTime));
        }
    }
}
