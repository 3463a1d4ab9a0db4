package com.norbeno.ydhairpaint.ui.gobang.scoring;

/**
 * Search parameters. The board size, cache size and debug flag are shared by all searches.
 */
public class SearchConfig {
    /**
     * Changing boardSize makes the next BoundsChecker draw new hash keys.
     */
    public static int boardSize = 15;
    public static int cacheSize = 100000;
    public static boolean debug = false;

    public int randomness = 0; // 随机度: a random bonus of 0..randomness on each first move's score
    public int maxDepth = 4; // 最大深度, in plies
    public long softTimeLimit = 0; // ms; no deeper search starts after it, 0 = none
    public long hardTimeLimit = 0; // ms; a running search stops at it, 0 = none
}
