/*
 * Plain holder of a count, a score and a depth; SearchLogger prints count.
 */
package com.norbeno.ydhairpaint.ui.gobang.model;

public class Tally {
    public int count;
    public int score;
    public int depth;
}
