/*
 * Sets up a game-tree searcher for one board and difficulty, then asks it for moves. The
 * constructor fills a single SearchConfig from the difficulty and hands the board and the config
 * to Searcher.setup once. Each findBestMove call then reuses that same searcher for whichever side
 * is to move.
 */
package com.norbeno.ydhairpaint.ui.gobang.engine;

import com.norbeno.ydhairpaint.ui.gobang.model.SearchResult;
import com.norbeno.ydhairpaint.ui.gobang.scoring.SearchConfig;
import com.norbeno.ydhairpaint.ui.gobang.scoring.Searcher;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;
import com.norbeno.ydhairpaint.ui.gobang.types.Difficulty;

/**
 * 入口
 */
public class GobangEngine {
    SearchConfig config = new SearchConfig();
    Searcher searcher = new Searcher();

    /**
     * Each difficulty sets only the fields listed under it, so EASY and NORMAL leave both time
     * limits at the values SearchConfig starts with.
     */
    public GobangEngine(StoneColor[][] checkerBoard, Difficulty difficulty) {
        //智障级别配置参数
        if (difficulty == Difficulty.EASY) {
            config.randomness = 0; // 随机度
            config.maxDepth = 4; // 最大深度
        }
        if (difficulty == Difficulty.NORMAL) {
            config.randomness = 0;
            config.maxDepth = 6;
        }
        if (difficulty == Difficulty.HIGH) {
            config.randomness = 15;
            config.maxDepth = 6;
            config.softTimeLimit = 8000;
            config.hardTimeLimit = 7000;
        }
        if (difficulty == Difficulty.VERY_HIGH) {
            config.randomness = 50;
            config.maxDepth = 10;
            config.softTimeLimit = 15000;
            config.hardTimeLimit = 15000;
        }
        searcher.setup(checkerBoard, config);
    }


    /**
     * 搜索最优落点
     *
     * @param color 颜色
     * @return 结果
     */
    public SearchResult findBestMove(StoneColor color) {
        return searcher.search(color, false);
    }
}
