package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.model.SearchResult;
import com.norbeno.ydhairpaint.ui.gobang.model.Tally;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;
import com.norbeno.ydhairpaint.ui.gobang.util.SearchLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Alpha-beta search over the empty cells near the stones. The opening comes from MoveChooser;
 * ThreatAnalyzer decides each node's moves (a five ends the search, an opponent four must be
 * blocked, an opponent open three is blocked or answered with a four); PatternScorer scores the
 * leaves; SearchCache remembers positions already proven won or lost.
 */
public class Searcher {
    /**
     * A forced five scores WIN. Any score at or beyond WIN / 2 counts as decided.
     */
    static final int WIN = 10000000;
    /** At most this many quiet moves are searched per node, the best by PatternScorer first. */
    static final int WIDTH = 10;

    /**
     * The caller's board is copied into BoundsChecker on each search and is never written here.
     */
    private StoneColor[][] board;
    private SearchConfig config;
    private BoundsChecker checker;
    private PatternScorer scorer;
    private SearchCache cache;
    private StoneColor aiColor;
    private boolean quick;
    private Tally counter;
    private final SearchLogger logger = new SearchLogger();
    private final Random random = new Random();
    private long startTime;
    /**
     * Set once the hard limit passes. Every frame then returns 0, and callers discard that value.
     */
    private boolean timeUp;

    /**
     * Must be called before search. The config is held by reference, so changes to it apply to the
     * next search.
     */
    public void setup(StoneColor[][] board, SearchConfig config) {
        this.board = board;
        this.config = config;
    }

    /**
     * @param quick only threat moves (ThreatAnalyzer's quick sets) are searched
     * @return the best move for color; its best move is null only when the board is full
     */
    public SearchResult search(StoneColor color, boolean quick) {
        SearchResult result = new SearchResult();
        // An opening move is returned at once with score 0, and no search is done.
        BoardPosition opening = MoveChooser.choose(board, color);
        if (opening != null) {
            result.addCandidate(opening, 0);
            return result;
        }
        this.aiColor = color;
        this.quick = quick;
        checker = new BoundsChecker(board);
        scorer = new PatternScorer();
        scorer.rebuild(checker, color);
        cache = new SearchCache(config, checker);
        counter = new Tally();
        logger.setCounter(counter);
        startTime = System.currentTimeMillis();
        timeUp = false;

        List<BoardPosition> points = emptyPoints();
        // No empty cell near a stone means either no stones or a full board. With no stones the
        // centre is taken, for example (7, 7) on a 15×15 board. A full board gets no candidate.
        if (points.isEmpty()) {
            int mid = SearchConfig.boardSize / 2;
            if (checker.colorAt(mid, mid) == StoneColor.NULL) {
                result.addCandidate(new BoardPosition(mid, mid), 0);
            }
            return result;
        }
        ThreatAnalyzer analyzer = new ThreatAnalyzer(checker, color, points, scorer, quick);
        // Color can make five: every such cell is returned with score WIN, without searching.
        if (!analyzer.getFourThreats().isEmpty()) {
            for (BoardPosition win : analyzer.getFourThreats()) {
                result.addCandidate(win, WIN);
            }
            return result;
        }
        List<BoardPosition> moves = orderMoves(new SearchNode(color, config.maxDepth), analyzer);
        // Falls back to every near cell, so the loop always has moves to try.
        if (moves.isEmpty()) {
            moves = points;
        }

        // Iterative deepening: each finished depth replaces the result; the soft limit stops
        // before a new depth, the hard limit inside one (that depth is then dropped).
        for (int depth = 1; depth <= config.maxDepth; depth++) {
            SearchResult current = new SearchResult();
            // One below -WIN, so even a lost move raises alpha.
            int alpha = -WIN - 1;
            for (BoardPosition move : moves) {
                play(move, color);
                // A child beta of 1 - alpha lets the child stop once this move is proven below the
                // best so far. For example, with alpha 500 the child stops at -499. Only the best
                // candidate's score is then exact; the others are bounds.
                int score = -negamax(color.opposite(), depth - 1, -WIN - 1, 1 - alpha);
                undo(move);
                // A move cut off by the hard limit is not added.
                if (timeUp) break;
                if (score > alpha) alpha = score;
                // The bonus is 0..randomness inclusive; randomness 5 adds 0 to 5. It goes into the
                // candidate's score only, never into alpha.
                int bonus = config.randomness > 0 ? random.nextInt(config.randomness + 1) : 0;
                current.addCandidate(move, score + bonus);
            }
            // A cut-short depth is dropped when an earlier depth has a result. At depth 1 the
            // partial list is kept, so some move is still returned.
            if (timeUp && result.getBestMove() != null) break;
            result = current;
            result.setScore(alpha);
            result.setDepth(depth);
            counter.depth = depth;
            counter.score = alpha;
            logger.logResult(result.getBestMove(), alpha);
            // |alpha| >= 5,000,000 is a forced result, and deeper search cannot change it.
            if (timeUp || Math.abs(alpha) >= WIN / 2) break;
            if (config.softTimeLimit > 0 && System.currentTimeMillis() - startTime > config.softTimeLimit) break;
        }
        return result;
    }

    private int negamax(StoneColor side, int depth, int alpha, int beta) {
        counter.count++;
        if (depth == 0) {
            // The scorer rates the board for aiColor. The sign is flipped so each node sees the
            // score of its own side to move.
            return side == aiColor ? scorer.getScore() : -scorer.getScore();
        }
        // Leaves return before this check, so only inner nodes stop on time.
        if (config.hardTimeLimit > 0 && System.currentTimeMillis() - startTime > config.hardTimeLimit) {
            timeUp = true;
            // This 0 is not a real score; every caller tests timeUp before using it.
            return 0;
        }
        // Only proven wins and losses are cached, so a hit needs no depth check.
        Boolean won = cache.lookup();
        if (won != null) {
            return won ? WIN : -WIN;
        }
        List<BoardPosition> points = emptyPoints();
        ThreatAnalyzer analyzer = new ThreatAnalyzer(checker, side, points, scorer, quick);
        // The side to move can make five, so this node is won for it.
        if (!analyzer.getFourThreats().isEmpty()) {
            cache.store(true);
            return WIN;
        }
        List<BoardPosition> moves = orderMoves(new SearchNode(side, depth), analyzer);
        if (moves.isEmpty()) {
            // With no move to try, the node is scored as a leaf.
            return side == aiColor ? scorer.getScore() : -scorer.getScore();
        }
        int best = -WIN - 1;
        for (BoardPosition move : moves) {
            play(move, side);
            // The child's beta uses the larger of alpha and best, so cut-offs tighten as better
            // moves are found.
            int score = -negamax(side.opposite(), depth - 1, -beta, -Math.max(alpha, best));
            undo(move);
            if (timeUp) return 0;
            if (score > best) best = score;
            // Beta cut-off: the parent will not choose this line.
            if (best >= beta) break;
        }
        // Only ±WIN, a result proven by a five, is cached; plain evaluations are not.
        if (Math.abs(best) >= WIN) {
            cache.store(best > 0);
        }
        return best;
    }

    /**
     * A four of the opponent leaves only its blocking cells; an open three of the opponent leaves
     * the blocking cells plus one's own fours (CandidateList); otherwise one's own threats come
     * first, then the quiet cells (not in quick mode), the WIDTH best after one move.
     */
    private List<BoardPosition> orderMoves(SearchNode node, ThreatAnalyzer analyzer) {
        if (!analyzer.getBlockedFours().isEmpty()) {
            return new ArrayList<>(analyzer.getBlockedFours());
        }
        if (!analyzer.getSplitThrees().isEmpty()) {
            return new CandidateList(node, analyzer.getSplitThrees(), analyzer);
        }
        List<BoardPosition> moves = new ArrayList<>(analyzer.getOpenThrees());
        moves.addAll(analyzer.getOpenTwos());
        if (!quick) {
            moves.addAll(analyzer.getSingles());
            moves.addAll(analyzer.getCandidates());
        }
        Map<BoardPosition, Integer> scores = new HashMap<>();
        for (BoardPosition move : moves) {
            play(move, node.side);
            scores.put(move, node.side == aiColor ? scorer.getScore() : -scorer.getScore());
            undo(move);
        }
        // Highest first. Each score is the whole-board score after the move, seen from the side
        // moving.
        moves.sort((a, b) -> scores.get(b) - scores.get(a));
        // For example, 14 candidates keep the first 10. subList is a view backed by moves.
        return moves.size() > WIDTH ? moves.subList(0, WIDTH) : moves;
    }

    /** Empty cells within two cells of a stone. */
    private List<BoardPosition> emptyPoints() {
        List<BoardPosition> points = new ArrayList<>();
        int size = SearchConfig.boardSize;
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                if (checker.colorAt(x, y) == StoneColor.NULL && nearStone(x, y)) {
                    points.add(new BoardPosition(x, y));
                }
            }
        }
        return points;
    }

    private boolean nearStone(int x, int y) {
        // A 5×5 square around the cell, so a cell two steps away diagonally also counts.
        for (int i = x - 2; i <= x + 2; i++) {
            for (int j = y - 2; j <= y + 2; j++) {
                if (BoundsChecker.inBounds(i, j) && checker.colorAt(i, j) != StoneColor.NULL) return true;
            }
        }
        return false;
    }

    private void play(BoardPosition move, StoneColor side) {
        checker.set(move.getRow(), move.getCol(), side);
        // The board and the scorer change together. The scorer receives the new color of the cell,
        // then the old one.
        scorer.updateCell(move, side, StoneColor.NULL, aiColor);
    }

    private void undo(BoardPosition move) {
        // Read before clearing, because the scorer needs the color being removed.
        StoneColor previous = checker.cellAt(move);
        checker.set(move.getRow(), move.getCol(), StoneColor.NULL);
        scorer.updateCell(move, StoneColor.NULL, previous, aiColor);
    }
}
