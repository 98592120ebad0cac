/*
 * Loads the game's font: passes an activity and the asset name font.ttf to TypefaceUtils.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;

public final class AppInitializer {

	public static void init(Activity activity) {
		TypefaceUtils.loadTypeface(activity, "font.ttf");
	}
}
