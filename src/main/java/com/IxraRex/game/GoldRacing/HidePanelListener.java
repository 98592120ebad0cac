/*
 * Click handler that dismisses the game-over screen's rate panel by setting rateLayout to GONE.
 */
package com.IxraRex.game.GoldRacing;

import android.view.View;

final class HidePanelListener implements View.OnClickListener {

	final GameOverActivity activity;

	HidePanelListener(GameOverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.rateLayout.setVisibility(View.GONE);
	}
}
