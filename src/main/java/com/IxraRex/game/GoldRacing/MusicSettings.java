/*
 * Stores the music on/off flag under the key "MUSIC" in the app's default shared preferences; it
 * reads as on when nothing is stored.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class MusicSettings {

	
	public static long minTime = Long.MIN_VALUE;
	public static long maxTime = Long.MAX_VALUE;
	
	/**
	 * Static and filled on first use, so every caller shares one preferences object.
	 */
	public static SharedPreferences preferences;

	public static void setMusicEnabled(Context context, boolean enabled) {
		initPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("MUSIC", enabled);
		// commit writes to storage before returning.
		editor.commit();
	}

	public static boolean isMusicEnabled(Context context) {
		initPreferences(context);
		return preferences.getBoolean("MUSIC", true);
	}

	/**
	 * The context passed on the first call decides which preferences are used from then on.
	 */
	private static void initPreferences(Context context) {
		if (preferences == null) {
			preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
		}
	}
}
