/*
 * Reads and writes the best score and the RECOMMEND counter in the app's default shared
 * preferences. Only the getters open the preferences, lazily, so a getter must run on the same
 * instance before any setter.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ScorePrefs {

	private SharedPreferences preferences;

	public float getBestScore(Context context) {
		initPreferences(context);
		// 0 when no best score was ever saved.
		return preferences.getFloat("BEST_SCORE", 0);
	}

	public void setBestScore(float score) {
		// commit writes to disk before returning.
		preferences.edit().putFloat("BEST_SCORE", score).commit();
	}

	public int getRecommend(Context context) {
		initPreferences(context);
		// 1 when the counter was never stored.
		return preferences.getInt("RECOMMEND", 1);
	}

	public void setRecommend(int count) {
		preferences.edit().putInt("RECOMMEND", count).commit();
	}

	private void initPreferences(Context context) {
		if (preferences == null) {
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}
}
