/*
 * Opens this game's store page. It builds a market details link from the running package name and
 * starts a VIEW intent for it from the game-over activity.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateAppListener implements View.OnClickListener {

	final GameOverActivity activity;

	RateAppListener(GameOverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(goToMarket);
	}
}
