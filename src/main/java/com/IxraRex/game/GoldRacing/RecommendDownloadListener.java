/*
 * Opens the recommended item's link with ACTION_VIEW, in whatever app handles that URI.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.a.a.a;

final class RecommendDownloadListener implements View.OnClickListener {

	final GameOverActivity activity;

	RecommendDownloadListener(GameOverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		a.a(activity, "Recommend_Down");
		// Reads the link the loader stored; the banner carrying this button is only shown while
		// enabled is true.
		Uri uri = Uri.parse(RecommendConfig.link);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(goToMarket);
	}
}
