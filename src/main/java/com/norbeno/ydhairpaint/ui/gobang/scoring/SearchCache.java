/*
 * Remembers a Boolean per board position, keyed by BoundsChecker.boardKey as read at the moment of
 * each call, so store and lookup always refer to whatever position the board holds then. When
 * SearchConfig.cacheSize is 0 or less, store does nothing and lookup returns null.
 */
package com.norbeno.ydhairpaint.ui.gobang.scoring;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>
 * Manages a cache of analyzed board states.
 * </p>
 * 
 */
class SearchCache {
	/* ---------------------------------------------
	/* Members
	/* --------------------------------------------- */
	private LruCache<Long, Boolean> cache;

	SearchConfig config;

	BoundsChecker board;

	/* = = = = = = = = = = = = = = = = = = = = = =
	/* Constructors
	/* = = = = = = = = = = = = = = = = = = = = = = */
	SearchCache(SearchConfig config, BoundsChecker board) {
		this.cache = new LruCache<Long, Boolean>();
		this.config = config;
		this.board = board;
	}

	/* = = = = = = = = = = = = = = = = = = = = = =
	/* Methods
	/* = = = = = = = = = = = = = = = = = = = = = = */
	public void clear() {
		this.cache.clear();
	}

	void store(boolean value) {

		if (SearchConfig.cacheSize > 0) {
			this.cache.put(this.board.boardKey(), Boolean.valueOf(value));
		}
	}

	Boolean lookup() {
		// A null result means no entry for this position, which is different from a stored false.
		if ((SearchConfig.cacheSize > 0) && (this.cache.containsKey(this.board.boardKey()))) {
			return this.cache.get(this.board.boardKey());
		} else {
			return null;
		}
	} 

	/* ---------------------------------------------
	/* Inner Classes
	/* --------------------------------------------- */
	@SuppressWarnings("serial")
	class LruCache<K, V> extends LinkedHashMap<K, V> {
		/**
		 * The map keeps insertion order, so after a put that pushes the size past cacheSize, the
		 * earliest stored entry is dropped.
		 */
		@Override
		protected boolean removeEldestEntry(Map.Entry eldest) {
			return size() > SearchConfig.cacheSize;
		}
	}
}
