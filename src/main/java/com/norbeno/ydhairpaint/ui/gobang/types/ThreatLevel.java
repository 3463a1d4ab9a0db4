/*
 * Two threat grades, THREE and FOUR, in that declared order.
 */
package com.norbeno.ydhairpaint.ui.gobang.types;

/**
 * 威胁度分级
 */
public enum ThreatLevel {
    THREE,
    FOUR
}
