/*
 * Holds one board position, null by default, and two flags that start false.
 */
package com.norbeno.ydhairpaint.ui.gobang.model;

public class MoveRecord {
    public BoardPosition position = null; // 空点
    public boolean visited = false; // 已访问
    public boolean expanded = false; // 已展开
}
