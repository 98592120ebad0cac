package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.view.View;

final class CoverClickListener implements android.view.View.OnClickListener {

	final CoverActivity owner;

	CoverClickListener(CoverActivity activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {

		case R.id.Scoreloop:

			SoundController sound2 = SoundControllerFactory.create(owner);
			sound2.playEffect(SoundEffect.BtnClick);
			owner.openLeaderboards();
			break;
		case R.id.quick_start:
			SoundController sound3 = SoundControllerFactory.create(owner);
			sound3.playEffect(SoundEffect.BtnClick);
			owner.startActivity(new Intent(owner, GameActivity.class));
			break;

		case R.id.music:
			owner.musicSettings.setMusicEnabled(owner,
					!owner.musicSettings.isMusicEnabled(owner));

			if (owner.musicSettings.isMusicEnabled(owner)) {
				SoundController sound4 = SoundControllerFactory
						.create(owner);
				sound4.playEffect(SoundEffect.BtnClick);
				owner.musicIcon
						.setBackgroundResource(R.drawable.music_on);
			} else {
				owner.musicIcon
						.setBackgroundResource(R.drawable.music_off);
			}

			break;
		case R.id.more_games:

			SoundController sound6 = SoundControllerFactory.create(owner);
			sound6.playEffect(SoundEffect.BtnClick);
			owner.openMoreGames();
			break;
		}
	}
}
