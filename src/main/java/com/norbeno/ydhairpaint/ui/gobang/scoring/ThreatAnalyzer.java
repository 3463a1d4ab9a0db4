/*
 * Sorts candidate points for one stone colour into threat classes. It reads per-cell,
 * per-direction stone counts for both colours from PatternScorer and checks nearby cells on the
 * board. The constructor does all the work: initSets creates the collections, analyze runs over
 * every given point, and pruneSets removes overlaps from the weaker sets. In quick mode only the
 * four-threat, open-three, blocked-four, split-three and open-two sets are built, and the singles,
 * candidate, direction and conflict collections stay null.
 */
package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Analyzes the board for scoring threats
 * </p>
 *
 */
public class ThreatAnalyzer {
	/**
	 * Points in some window that holds four stones of the analyzed colour and none of the
	 * opponent's.
	 */
	private Set<BoardPosition> fourThreats;

	/**
	 * Points in a window with three stones of the analyzed colour and no opponent stone.
	 */
	private Set<BoardPosition> openThrees;

	/**
	 * Points strictly inside a window with two own stones and no opponent stone whose end checks
	 * in analyze pass; pruneSets removes the points that are also open threes.
	 */
	private Set<BoardPosition> openTwos;

	/**
	 * Points in a window that holds four opponent stones and none of the analyzed colour.
	 */
	private Set<BoardPosition> blockedFours;

	/**
	 * Points in a window of three opponent stones and no own stones whose end cells pass the
	 * split-three checks in analyze.
	 */
	private Set<BoardPosition> splitThrees;

	/**
	 * Non-quick only: points in a window with one own stone and no opponent stone, kept only if
	 * they fall in none of the five stronger sets.
	 */
	private Set<BoardPosition> singles;

	/**
	 * Non-quick only: starts as every analyzed point and ends with the points left in none of the
	 * six classified sets.
	 */
	private Set<BoardPosition> candidates;

	/**
	 * Non-quick only: for each point, the last direction index in which it met a window of three
	 * opponent stones and no own stones.
	 */
	private Map<BoardPosition, Integer> threeDirections;

	/**
	 * Points that met such three-opponent windows in two different directions.
	 */
	private Set<BoardPosition> threeConflicts;

	/**
	 * For each point, the last direction index in which it met a qualifying window of two opponent
	 * stones.
	 */
	private Map<BoardPosition, Integer> twoDirections;

	/**
	 * Points with qualifying two-opponent windows in two different directions.
	 */
	private Set<BoardPosition> twoConflicts;

	/**
	 * Points with a three-opponent window in one direction and a qualifying two-opponent window in
	 * another, whichever of the two was seen first.
	 */
	private Set<BoardPosition> conflicts;

	private List<BoardPosition> points;

	private PatternScorer patterns;

	/**
	 * Step vectors indexed by dir. Since x indexes rows, dir 0 moves along a row, 1 runs
	 * down-right, 2 moves down a column and 3 runs down-left.
	 */
	private static int[] dirX = { 0, 1, 1, 1 };

	private static int[] dirY = { 1, 1, 0, -1 };

	private boolean quick = false;

	private StoneColor stones;

	private BoundsChecker board;

	ThreatAnalyzer(BoundsChecker board, StoneColor stones,
                   List<BoardPosition> states,
                   PatternScorer patterns, boolean quick) {
		this.board = board;
		this.points = states;
		this.patterns = patterns;
		this.stones = stones;
		this.quick = quick;

		// initSets reads quick and points, so it has to come after these assignments; the whole
		// analysis is done before any getter can be called.
		initSets();
	}

	/**
	 * For each direction, walks from the point forward over offsets 0 to 4, stopping at the board
	 * edge, and at each cell reads both colours' counts for that direction. The far end of each
	 * window lies four steps back from the current cell, so every window contains the point, which
	 * is its near end at offset 0 and its far end at offset 4. For example, with dir 2 and a point
	 * at (7,7), offset 2 reads cell (9,7) and the window runs from (5,7) to (9,7).
	 */
	private void analyze(BoardPosition point) {
		StoneColor oppColor;
		for (int dir = 0; dir < 4; dir++) {
			int currentX = point.getRow();
			int currentY = point.getCol();
			oppColor = this.stones.opposite();

			for (int offset = 0; offset < 5; offset++) {
				// One window can pass several tests, and the same point can match through several
				// windows; the sets drop duplicates.
				if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 0)
						&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 4)) {
					this.fourThreats.add(point);
				}
				if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 0)
						&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 3)) {
					this.openThrees.add(point);
				}
				if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 4)
						&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 0)) {
					this.blockedFours.add(point);
				}

				// Logic to detect open twos
				if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 0)
						&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 2)
						&& ((offset != 0) && (offset != 4))) {
					// This test runs only when the point is strictly inside the window (offsets 1
					// to 3) and the far end is on the board. If both ends are empty, an empty cell
					// just outside either end is enough. If only one end is empty, the cell just
					// outside the occupied end must be empty.
					int forwardX = currentX - ThreatAnalyzer.dirX[dir] * 4;
					int forwardY = currentY - ThreatAnalyzer.dirY[dir] * 4;

					if (BoundsChecker.inBounds(forwardX, forwardY)){
						StoneColor backState = this.board.colorAt(forwardX, forwardY);
						StoneColor point2State = this.board.colorAt(currentX, currentY);

						if ((backState == StoneColor.NULL) && (point2State == StoneColor.NULL)) {
							int frontExtendedX = currentX + ThreatAnalyzer.dirX[dir];
							int frontExtendedY = currentY + ThreatAnalyzer.dirY[dir];
							if (BoundsChecker.inBounds(frontExtendedX, frontExtendedY)) {
								if (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL) {
									this.openTwos.add(point);
								}
							}

							int backExtendedX = forwardX - ThreatAnalyzer.dirX[dir];
							int backExtendedY = forwardY - ThreatAnalyzer.dirY[dir];
							if ((BoundsChecker.inBounds(backExtendedX, backExtendedY))
									&& (this.board.colorAt(backExtendedX, backExtendedY) == StoneColor.NULL)) {
								this.openTwos.add(point);
							}
						}

						if ((backState == StoneColor.NULL) && (point2State != StoneColor.NULL)) {
							int frontExtendedX = currentX + ThreatAnalyzer.dirX[dir];
							int frontExtendedY = currentY + ThreatAnalyzer.dirY[dir];
							if (BoundsChecker.inBounds(frontExtendedX, frontExtendedY)) {
								if (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL) {
									this.openTwos.add(point);
								}
							}
						}

						if ((backState != StoneColor.NULL) && (point2State == StoneColor.NULL)) {
							int backExtendedX = forwardX - ThreatAnalyzer.dirX[dir];
							int backExtendedY = forwardY - ThreatAnalyzer.dirY[dir];
							if ((BoundsChecker.inBounds(backExtendedX, backExtendedY))
									&& (this.board.colorAt(backExtendedX, backExtendedY) == StoneColor.NULL)) {
								this.openTwos.add(point);
							}
						}
					}
				}

				// With both ends empty, an empty cell just outside either end qualifies. With one
				// end empty and the other occupied, the cell just inside the empty end must hold a
				// stone and the cell just outside the occupied end must be empty.
				if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 3)
						&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 0)) {
					int forwardX = currentX - ThreatAnalyzer.dirX[dir] * 4;
					int forwardY = currentY - ThreatAnalyzer.dirY[dir] * 4;

					if (BoundsChecker.inBounds(forwardX, forwardY)){

						StoneColor backState = this.board.colorAt(forwardX, forwardY);
						StoneColor point2State = this.board.colorAt(currentX, currentY);

						if ((backState != StoneColor.NULL) && (point2State == StoneColor.NULL)) {
							int backExtendedX = currentX - ThreatAnalyzer.dirX[dir];
							int backExtendedY = currentY - ThreatAnalyzer.dirY[dir];
							// This cell lies between the window's two in-bounds ends, so it needs
							// no bounds check; the same holds for the cell read at the next such
							// step.
							if (this.board.colorAt(backExtendedX, backExtendedY) != StoneColor.NULL) {
								int frontExtendedX = forwardX - ThreatAnalyzer.dirX[dir];
								int frontExtendedY = forwardY - ThreatAnalyzer.dirY[dir];
								if ((BoundsChecker.inBounds(frontExtendedX, frontExtendedY))
										&& (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL)) {
									this.splitThrees.add(point);
								}
							}
						}

						if ((point2State != StoneColor.NULL) && (backState == StoneColor.NULL)) {
							int backExtendedX = forwardX + ThreatAnalyzer.dirX[dir];
							int backExtendedY = forwardY + ThreatAnalyzer.dirY[dir];
							if (this.board.colorAt(backExtendedX, backExtendedY) != StoneColor.NULL) {
								int frontExtendedX = currentX + ThreatAnalyzer.dirX[dir];
								int frontExtendedY = currentY + ThreatAnalyzer.dirY[dir];
								if ((BoundsChecker.inBounds(frontExtendedX, frontExtendedY))
										&& (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL)) {
									this.splitThrees.add(point);
								}
							}
						}

						if ((backState == StoneColor.NULL) && (point2State == StoneColor.NULL)) {
							int frontExtendedX = currentX + ThreatAnalyzer.dirX[dir];
							int frontExtendedY = currentY + ThreatAnalyzer.dirY[dir];
							if ((BoundsChecker.inBounds(frontExtendedX, frontExtendedY))
									&& (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL)) {
								this.splitThrees.add(point);
							}

							int backExtendedX = forwardX - ThreatAnalyzer.dirX[dir];
							int backExtendedY = forwardY - ThreatAnalyzer.dirY[dir];
							if ((BoundsChecker.inBounds(backExtendedX, backExtendedY))
									&& (this.board.colorAt(backExtendedX, backExtendedY) == StoneColor.NULL)) {
								this.splitThrees.add(point);
							}
						}
					}
				}

				// Quick mode skips singles and the direction and conflict bookkeeping and only
				// moves on. Leaving the board ends the direction early, so fewer than five windows
				// are read near an edge.
				if (this.quick) {
					currentX += ThreatAnalyzer.dirX[dir];
					currentY += ThreatAnalyzer.dirY[dir];
					if (!BoundsChecker.inBounds(currentX, currentY)) {
						break;
					}
				} else {
					if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 0) && (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 1)) {
						this.singles.add(point);
					}

					if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 3)
							&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 0)) {
						// A different direction already on record marks a three-three conflict,
						// and a recorded two-direction marks a mixed conflict. The map value is
						// then overwritten, so only the latest direction is kept.
						if ((this.threeDirections.containsKey(point)) && (this.threeDirections.get(point).intValue() != dir)) {
							this.threeConflicts.add(point);
						}
						if ((this.twoDirections.containsKey(point)) && (this.twoDirections.get(point).intValue() != dir)) {
							this.conflicts.add(point);
						}
						this.threeDirections.put(point, Integer.valueOf(dir));
					}

					if ((this.patterns.countsFor(oppColor)[currentX][currentY][dir] == 2)
							&& (this.patterns.countsFor(this.stones)[currentX][currentY][dir] == 0)) {
						int forwardX = currentX - ThreatAnalyzer.dirX[dir] * 4;
						int forwardY = currentY - ThreatAnalyzer.dirY[dir] * 4;

						// These are the same end tests as the open-two check, applied to opponent
						// twos. Each qualifying case updates twoDirections and the conflict sets
						// instead of filling a set; for example, a two met in dir 0 and then a
						// three in dir 2 puts the point in conflicts.
						if (((offset != 0) && (offset != 4))
								&& (BoundsChecker.inBounds(forwardX, forwardY))) {

							StoneColor backState = this.board.colorAt(forwardX, forwardY);
							StoneColor point2State = this.board.colorAt(currentX, currentY);

							if ((backState == StoneColor.NULL) && (point2State == StoneColor.NULL)) {
								int backExtendedX = currentX + ThreatAnalyzer.dirX[dir];
								int backExtendedY = currentY + ThreatAnalyzer.dirY[dir];
								if (BoundsChecker.inBounds(backExtendedX, backExtendedY)) {
									if (this.board.colorAt(backExtendedX, backExtendedY) == StoneColor.NULL) {
										if ((this.twoDirections.containsKey(point))
												&& (this.twoDirections.get(point).intValue() != dir)) {
											this.twoConflicts.add(point);
										}
										if ((this.threeDirections.containsKey(point))
												&& (this.threeDirections.get(point).intValue() != dir)) {
											this.conflicts.add(point);
										}
										this.twoDirections.put(point, Integer.valueOf(dir));
									}
								}

								int frontExtendedX = forwardX - ThreatAnalyzer.dirX[dir];
								int frontExtendedY = forwardY - ThreatAnalyzer.dirY[dir];
								if ((BoundsChecker.inBounds(frontExtendedX, frontExtendedY))
										&& (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL)) {
									if ((this.twoDirections.containsKey(point))
											&& (this.twoDirections.get(point).intValue() != dir)) {
										this.twoConflicts.add(point);
									}
									if ((this.threeDirections.containsKey(point))
											&& (this.threeDirections.get(point).intValue() != dir)) {
										this.conflicts.add(point);
									}
									this.twoDirections.put(point, Integer.valueOf(dir));
								}
							}

							if ((backState == StoneColor.NULL) && (point2State != StoneColor.NULL)) {
								int backExtendedX = currentX + ThreatAnalyzer.dirX[dir];
								int backExtendedY = currentY + ThreatAnalyzer.dirY[dir];
								if (BoundsChecker.inBounds(backExtendedX, backExtendedY)) {
									if (this.board.colorAt(backExtendedX, backExtendedY) == StoneColor.NULL) {
										if ((this.twoDirections.containsKey(point))
												&& (this.twoDirections.get(point).intValue() != dir)) {
											this.twoConflicts.add(point);
										}
										if ((this.threeDirections.containsKey(point))
												&& (this.threeDirections.get(point).intValue() != dir)) {
											this.conflicts.add(point);
										}
										this.twoDirections.put(point, Integer.valueOf(dir));
									}
								}
							}

							if ((backState != StoneColor.NULL) && (point2State == StoneColor.NULL)) {
								int frontExtendedX = forwardX - ThreatAnalyzer.dirX[dir];
								int frontExtendedY = forwardY - ThreatAnalyzer.dirY[dir];
								if ((BoundsChecker.inBounds(frontExtendedX, frontExtendedY))
										&& (this.board.colorAt(frontExtendedX, frontExtendedY) == StoneColor.NULL)) {
									if ((this.twoDirections.containsKey(point))
											&& (this.twoDirections.get(point).intValue() != dir)) {
										this.twoConflicts.add(point);
									}
									if ((this.threeDirections.containsKey(point))
											&& (this.threeDirections.get(point).intValue() != dir)) {
										this.conflicts.add(point);
									}
									this.twoDirections.put(point, Integer.valueOf(dir));
								}
							}
						}
					}

					currentX += ThreatAnalyzer.dirX[dir];
					currentY += ThreatAnalyzer.dirY[dir];
					if (!BoundsChecker.inBounds(currentX, currentY)) {
						break;
					}
				}
			}
		}
	}

	/**
	 * The non-quick collections must exist before analyze runs, because analyze writes to them
	 * when quick is false.
	 */
	private void initSets() {
		this.fourThreats = new HashSet<BoardPosition>();
		this.openThrees = new HashSet<BoardPosition>();
		this.openTwos = new HashSet<BoardPosition>();
		this.blockedFours = new HashSet<BoardPosition>();
		this.splitThrees = new HashSet<BoardPosition>();

		if (!this.quick) {
			this.singles = new HashSet<BoardPosition>();
			// This is a copy of the point list, so removing from candidates leaves points
			// untouched.
			this.candidates = new HashSet<BoardPosition>(this.points);

			this.threeDirections = new HashMap<BoardPosition, Integer>();
			this.twoDirections = new HashMap<BoardPosition, Integer>();

			this.twoConflicts = new HashSet<BoardPosition>();
			this.threeConflicts = new HashSet<BoardPosition>();
			this.conflicts = new HashSet<BoardPosition>();
		}

		this.points.forEach(this::analyze);

		pruneSets();
	}

	/**
	 * openTwos loses the open threes first, so singles and candidates are then pruned against that
	 * smaller set. The direction maps and conflict sets are never pruned.
	 */
	private void pruneSets() {
		this.openTwos.removeAll(this.openThrees);

		if (!this.quick) {
			this.singles.removeAll(this.fourThreats);
			this.singles.removeAll(this.openThrees);
			this.singles.removeAll(this.blockedFours);
			this.singles.removeAll(this.openTwos);
			this.singles.removeAll(this.splitThrees);

			this.candidates.removeAll(this.fourThreats);
			this.candidates.removeAll(this.openThrees);
			this.candidates.removeAll(this.blockedFours);
			this.candidates.removeAll(this.splitThrees);
			this.candidates.removeAll(this.openTwos);
			this.candidates.removeAll(this.singles);
		}
	}

	/**
	 * Each getter returns the internal collection itself, so any change a caller makes shows up
	 * here. In quick mode the conflict, direction, singles and candidate getters return null.
	 */
	public Set<BoardPosition> getThreeConflicts() {
		return this.threeConflicts;
	}

	public Set<BoardPosition> getTwoConflicts() {
		return this.twoConflicts;
	}

	public Set<BoardPosition> getFourThreats() {
		return this.fourThreats;
	}

	public Set<BoardPosition> getOpenThrees() {
		return this.openThrees;
	}

	public Set<BoardPosition> getConflicts() {
		return this.conflicts;
	}

	public Map<BoardPosition, Integer> getThreeDirections() {
		return this.threeDirections;
	}

	public Set<BoardPosition> getBlockedFours() {
		return this.blockedFours;
	}

	public Set<BoardPosition> getCandidates() {
		return this.candidates;
	}

	public Set<BoardPosition> getSplitThrees() {
		return this.splitThrees;
	}

	public Set<BoardPosition> getOpenTwos() {
		return this.openTwos;
	}

	public Map<BoardPosition, Integer> getTwoDirections() {
		return this.twoDirections;
	}

	public Set<BoardPosition> getSingles() {
		return this.singles;
	}
}
