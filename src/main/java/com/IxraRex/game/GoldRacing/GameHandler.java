/*
 * Switches from a finished race to the game-over screen. On a GAME_OVER message it starts
 * GameOverActivity, passing the race score as a Float extra named score, then finishes the race
 * activity.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class GameHandler extends Handler {

	static final int GAME_OVER = 1;

	final GameActivity activity;

	GameHandler(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		// Any other message code is ignored.
		if (message.what == GAME_OVER) {
			Intent intent = new Intent(activity, GameOverActivity.class);
			intent.putExtra("score", Float.valueOf(activity.game.score));
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
