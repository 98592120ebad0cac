/*
 * Holds the cross-promotion recommendation in static fields that RecommendConfigLoader fills and
 * GameOverActivity reads. enabled starts true, and the shown code only ever sets it to false.
 */
package com.IxraRex.game.GoldRacing;

import android.graphics.drawable.Drawable;

import java.util.Random;

public final class RecommendConfig {

	public static boolean enabled = true;
	public static String iconUrl;
	public static String title;
	public static String description;
	public static String promotedPackage;
	public static String recommendType;
	public static Drawable icon;
	int index;
	public static String link;
	public String rawData;
	public String ownPackage = "com.IxraRex.game.GoldRacing";
	private Random random = new Random();
	Thread loader = new RecommendConfigLoader(this);

	public final synchronized void requestRecommendation() {
		// Picks a file index from 0 to 20 inclusive for the loader's URL.
		index = random.nextInt(20 + 1);
		if (random.nextInt(2 - 1) == 0)
			try {
				// A Thread can be started only once, so a second call on the same instance throws
				// here and disables recommendations.
				loader.start();
			} catch (Exception exception) {
				enabled = false;
			}
	}
}
