/*
 * Holds one static grid of stone colours that callers build with createBoard, change with
 * placeStone and clearPoint, and query with computeMove for the engine's next point. computeMove
 * gives null when WinChecker finds a winner or the EASY GobangEngine search has no move; otherwise
 * the move's row becomes Point.x and its column Point.y. currentSide is never reassigned here, so
 * the search always plays BLACK.
 */
package com.norbeno.ydhairpaint.ui.gobang.ai;

import android.graphics.Point;

import com.norbeno.ydhairpaint.ui.gobang.engine.GobangEngine;
import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.scoring.SearchConfig;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;
import com.norbeno.ydhairpaint.ui.gobang.types.Difficulty;
import com.norbeno.ydhairpaint.ui.gobang.util.WinChecker;

/*
 *
 * 主要获取电脑落子位置
 */
public class GobangBoard {

		private static StoneColor currentSide = StoneColor.BLACK;
		private static StoneColor[][] grid;

		/**
		 * Returns null once a winner exists or no cell is left; otherwise it runs an EASY engine
		 * search on the shared grid.
		 */
		public static Point computeMove() {
			StoneColor winner = WinChecker.findWinner(grid);
			if (winner != null) {
				return null;
			}

			GobangEngine gobangEngine = new GobangEngine( grid, Difficulty.EASY);
			BoardPosition nextMovePos = gobangEngine
					.findBestMove(currentSide)
					.getBestMove();
			if (nextMovePos == null) {
				return null; // the board is full
			}

			return new Point(nextMovePos.getRow(), nextMovePos.getCol());
		}

		/**
		 * A new array is made only when no grid exists, so the size and SearchConfig.boardSize
		 * come from the first call after releaseBoard; later calls only reset every cell to NULL.
		 */
		public static void createBoard(int rows, int cols) {
			if (grid == null) {
				SearchConfig.boardSize = rows;
				grid = new StoneColor[rows][cols];
			}

			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					grid[i][j] = StoneColor.NULL;
				}
			}
		}

		/**
		 * 清点
		 * @param p
		 */
		public static void clearPoint(Point p) {
			if (p != null) {
				grid[p.x][p.y] = StoneColor.NULL;
			}
		}

		/**
		 * 放置棋子
		 * @param p
		 * @param isBlack
		 */
		public static void placeStone(Point p, boolean isBlack) {
			// Null or negative points are ignored; x indexes the row and y the column, as in the
			// Point that computeMove returns.
			if ((p == null) || (p.x < 0) || (p.y < 0)) {
				return;
			}

			if (isBlack) {
				grid[p.x][p.y] = StoneColor.BLACK;
			} else {
				grid[p.x][p.y] = StoneColor.WHITE;
			}
		}

		public static void releaseBoard() {
			grid = null;
		}

}
