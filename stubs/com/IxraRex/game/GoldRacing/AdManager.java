// Stand-in for the ad network: it serves no ad and logs each request.
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.util.Log;

public final class AdManager {

	public void loadAd(Activity activity) {
		Log.i("AdManager", "no ad served to " + activity.getClass().getSimpleName());
	}
}
