/*
 * Shares this game's store link. It sends plain text containing the market link for this package
 * through a system chooser titled Share.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.view.View;

final class RateShareListener implements View.OnClickListener {

	final GameOverActivity activity;

	RateShareListener(GameOverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, "Race for gold with me: market://details?id="
				+ activity.getPackageName());
		// The chooser lets the user pick the receiving app each time.
		activity.startActivity(Intent.createChooser(share, "Share"));
	}
}
