/*
 * Keeps the highest score seen so far and picks the best move at random among the positions that
 * tie on it.
 */
package com.norbeno.ydhairpaint.ui.gobang.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SearchResult {
    int score;
    BoardPosition bestMove;
    int depth;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    List<BoardPosition> candidates = new ArrayList<>();

    /**
     * Starts at the lowest int, so the first candidate is always accepted; this is tracked apart
     * from score.
     */
    int bestScore = Integer.MIN_VALUE;

    public void addCandidate(BoardPosition position, int score) {
        // A lower score is no candidate; a strictly better one discards all earlier candidates.
        if (score < bestScore) {
            return;
        }
        if (score > bestScore) {
            bestScore = score;
            candidates.clear();
        }
        candidates.add(position);
        // Redrawn on every add: for scores 5, 5, 3, 7 the move is a, then a or b, then unchanged,
        // then d.
        int index = new Random().nextInt(candidates.size());
        bestMove = candidates.get(index);
    }

    public BoardPosition getBestMove() {
        return bestMove;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
