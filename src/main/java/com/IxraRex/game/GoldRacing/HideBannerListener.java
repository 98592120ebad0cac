/*
 * Click handler that hides the game-over screen's recommendation banner by setting recommendLayout
 * to GONE.
 */
package com.IxraRex.game.GoldRacing;

import android.view.View;

final class HideBannerListener implements View.OnClickListener {

	final GameOverActivity activity;

	HideBannerListener(GameOverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.recommendLayout.setVisibility(View.GONE);
	}
}
