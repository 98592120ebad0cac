// Stand-in for the leaderboard service: it keeps the scores submitted in this run
// and tells the observer of each submission.
package com.scoreloop.client.android.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps each submitted score in memory and tells the observer, if one is set, that the submission
 * succeeded.
 */
public final class ScoreloopManagerSingleton {

	public static final int STATUS_SUCCESS = 1;

	private static final ScoreloopManagerSingleton instance = new ScoreloopManagerSingleton();

	private final List<Double> scores = new ArrayList<Double>();
	private OnScoreSubmitObserver observer;

	public static ScoreloopManagerSingleton get() {
		return instance;
	}

	public synchronized void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		this.observer = observer;
	}

	public void onGamePlayEnded(Double score, Integer mode) {
		OnScoreSubmitObserver current;
		synchronized (this) {
			scores.add(score);
			current = observer;
		}
		if (current != null) {
			current.onScoreSubmit(STATUS_SUCCESS, null);
		}
	}

	synchronized List<Double> getScoresBestFirst() {
		List<Double> sorted = new ArrayList<Double>(scores);
		Collections.sort(sorted, Collections.reverseOrder());
		return sorted;
	}
}
