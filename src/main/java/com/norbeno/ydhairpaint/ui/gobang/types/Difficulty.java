/*
 * Difficulty levels that GobangEngine turns into depth, randomness and time limits.
 */
package com.norbeno.ydhairpaint.ui.gobang.types;

/**
 * 智障级别
 */
public enum Difficulty {
    EASY, NORMAL, HIGH, VERY_HIGH
}
