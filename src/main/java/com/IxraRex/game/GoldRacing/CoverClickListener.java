/*
 * Handles the cover screen's buttons by view id: leaderboards, quick start into GameActivity,
 * music toggle and more games. Every branch except turning music off plays the click effect
 * through a freshly obtained sound controller before acting.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.view.View;

final class CoverClickListener implements View.OnClickListener {

	final CoverActivity owner;

	CoverClickListener(CoverActivity activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {

		case R.id.Scoreloop:

			SoundControllerFactory.create(owner).playEffect(SoundEffect.BtnClick);
			owner.openLeaderboards();
			break;
		case R.id.quick_start:
			SoundControllerFactory.create(owner).playEffect(SoundEffect.BtnClick);
			owner.startActivity(new Intent(owner, GameActivity.class));
			break;

		case R.id.music:
			// Flips the stored flag, then reads it back to choose the icon.
			owner.musicSettings.setMusicEnabled(owner,
					!owner.musicSettings.isMusicEnabled(owner));

			// The click is only sounded when music is now on; with music off the factory returns a
			// NullSoundPlayer instead of the sound manager.
			if (owner.musicSettings.isMusicEnabled(owner)) {
				SoundControllerFactory.create(owner).playEffect(SoundEffect.BtnClick);
				owner.musicIcon
						.setBackgroundResource(R.drawable.music_on);
			} else {
				owner.musicIcon
						.setBackgroundResource(R.drawable.music_off);
			}

			break;
		case R.id.more_games:

			SoundControllerFactory.create(owner).playEffect(SoundEffect.BtnClick);
			owner.openMoreGames();
			break;
		}
	}
}
