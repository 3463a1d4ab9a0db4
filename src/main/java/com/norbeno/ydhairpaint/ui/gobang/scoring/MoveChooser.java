/*
 * Picks a random opening move from a small hand-built candidate set, and returns null whenever the
 * position is not one of the two it handles. For WHITE the board must hold exactly one stone, a
 * black one, and the move is an empty neighbour of it. For BLACK the board must hold exactly two
 * stones, black on the centre and white within one cell of it. The move then comes from the 5x5
 * square around the centre, minus its corners and the cells ruled out by where white stands.
 */
package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p>
 * Selects a random move for either a color that doesn't have a stone on the board or in the case the opening move for
 * black.
 * </p>
 * 
 * 
 */
public class MoveChooser {
	 static BoardPosition choose(StoneColor[][] board, StoneColor color) {
		List<BoardPosition> candidates = null;

		if (color == StoneColor.BLACK) // we know we are playing black so pick a suitable spot anywhere away from white
		{
			// For example, a board size of 15 gives mid 7, so the square spans rows and columns 5
			// to 9.
			int mid = SearchConfig.boardSize / 2;
			BoardPosition whiteState = null;

			int count = 0;
			for (int i = 0; i < SearchConfig.boardSize; i++) {
				for (int j = 0; j < SearchConfig.boardSize; j++) {
					if (board[i][j] != StoneColor.NULL) {
						count++;
						if (board[i][j] == StoneColor.WHITE) {
							whiteState = new BoardPosition(i, j);
						}
					}
				}
			}
			// Any stone count other than two, or no white stone at all, ends the choice with null.
			if ((count != 2) || (whiteState == null)) {
				return null;
			}
			if (board[mid][mid] != StoneColor.BLACK) {
				return null;
			}
			// White must lie in the 3x3 block around the centre; any cell outside it gives null.
			if ((whiteState.getRow() > mid + 1) || (whiteState.getRow() < mid - 1)
					|| (whiteState.getCol() > mid + 1) || (whiteState.getCol() < mid - 1)) {
				return null;
			}

			candidates = new ArrayList<BoardPosition>();
			for (int i = mid - 2; i <= mid + 2; i++) {
				for (int j = mid - 2; j <= mid + 2; j++) {
					// Skipping the four corners leaves 21 cells, and since the centre and white's
					// cell are taken, 19 candidates remain.
					if ((i == mid + 2) && (j == mid + 2)) {
						continue;
					}
					if ((i == mid + 2) && (j == mid - 2)) {
						continue;
					}
					if ((i == mid - 2) && (j == mid + 2)) {
						continue;
					}
					if ((i == mid - 2) && (j == mid - 2)) {
						continue;
					}
					if (board[i][j] != StoneColor.NULL) {
						continue;
					}
					candidates.add(new BoardPosition(i, j));
				}
			}

			// A diagonal white removes only the cell mirrored through the centre; with mid 7 and
			// white at (6,6), that is (8,6+... ) i.e. row 7-6+7 = 8 and column 8, so (8,8).
			if ((whiteState.getRow() != mid) && (whiteState.getCol() != mid)) {
				int oppSideX = mid - whiteState.getRow() + mid;
				int oppSideY = mid - whiteState.getCol() + mid;
				removeCandidate(candidates, oppSideX, oppSideY);
			}

			// With white on the centre row, this drops the whole mirrored column except the
			// centre, the two outer cells of white's own column, and two cells of the far edge
			// column. For example, with mid 7 and white at (7,6), it removes (5,8), (6,8), (8,8),
			// (9,8), (5,6), (9,6), (6,9) and (8,9).
			if (whiteState.getRow() == mid) {
				int oppSideY = mid - whiteState.getCol() + mid;

				removeCandidate(candidates, mid - 2, oppSideY);
				removeCandidate(candidates, mid - 1, oppSideY);
				removeCandidate(candidates, mid + 1, oppSideY);
				removeCandidate(candidates, mid + 2, oppSideY);

				int whiteSideY = whiteState.getCol();

				removeCandidate(candidates, mid - 2, whiteSideY);
				removeCandidate(candidates, mid + 2, whiteSideY);

				int insideY = whiteState.getCol() == mid - 1 ? mid + 2 : mid - 2;
				removeCandidate(candidates, mid - 1, insideY);
				removeCandidate(candidates, mid + 1, insideY);
			}

			// This is the same pruning as for the centre row, with rows and columns swapped for a
			// white stone on the centre column.
			if (whiteState.getCol() == mid) {
				int oppSideX = mid + (mid - whiteState.getRow());

				removeCandidate(candidates, oppSideX, mid - 2);
				removeCandidate(candidates, oppSideX, mid - 1);
				removeCandidate(candidates, oppSideX, mid + 1);
				removeCandidate(candidates, oppSideX, mid + 2);

				int whiteSideX = whiteState.getRow();
				removeCandidate(candidates, whiteSideX, mid - 2);
				removeCandidate(candidates, whiteSideX, mid + 2);

				int insideX = whiteState.getRow() == mid - 1 ? mid + 2 : mid - 2;
				removeCandidate(candidates, insideX, mid - 1);
				removeCandidate(candidates, insideX, mid + 1);
			}
		} else if (color == StoneColor.WHITE) {
			BoardPosition blackState = null;
			int count = 0;
			for (int i = 0; i < SearchConfig.boardSize; i++) {
				for (int j = 0; j < SearchConfig.boardSize; j++) {
					if (board[i][j] != StoneColor.NULL) {
						count++;
						if (board[i][j] == StoneColor.BLACK) {
							blackState = new BoardPosition(i, j);
						}
					}
				}
			}
			if ((count != 1) || (blackState == null)) {
				return null;
			}

			candidates = new ArrayList<BoardPosition>();

			// Scans the 3x3 block around the black stone and skips cells that are off the board or
			// taken, so a stone on an edge or corner yields fewer candidates.
			for (int dx = blackState.getRow() - 1; dx <= blackState.getRow() + 1; dx++) {
				for (int dy = blackState.getCol() - 1; dy <= blackState.getCol() + 1; dy++) {
					if ((!BoundsChecker.inBounds(dx, dy))
							|| (board[dx][dy] != StoneColor.NULL)) {
						continue;
					}
					candidates.add(new BoardPosition(dx, dy));
				}
			}
		} else {
			return null;
		}

		// Pruning can empty the list, and this check makes that case return null instead of
		// calling nextInt with zero.
		if (candidates.isEmpty()) {
			return null;
		}

		Random generator = new Random();
		return candidates.get(generator.nextInt(candidates.size()));
	}

	/**
	 * Removes by a freshly built BoardPosition, so the match relies on BoardPosition equality; a
	 * cell that is not in the list leaves the list unchanged.
	 */
	private static void removeCandidate(List<BoardPosition> candidates, int x, int y) {
		BoardPosition spot = null;
		for (BoardPosition p : candidates) {
			if ((p.getRow() == x) && (p.getCol() == y)) {
				spot = new BoardPosition(x, y);
			}
		}
		if (spot != null)
			candidates.remove(spot);
	}
}
