package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * An ordered list of board states to use for each analyzed node.
 * </p>
 * 
 */
class CandidateList extends ArrayList<BoardPosition> {
	final ThreatAnalyzer analyzer;

	final SearchNode owner;

	/**
	 * Open threes are added again after the given candidates, so they can show up twice.
	 */
	CandidateList(SearchNode owner, Collection<BoardPosition> candidates,
                  ThreatAnalyzer analyzer) {
		super(candidates);
		this.owner = owner;
		this.analyzer = analyzer;

		addAll(analyzer.getOpenThrees());
	}
}
