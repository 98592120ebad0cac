/*
 * Process-wide sound player. One instance, built from the application context, loads three effects
 * into a SoundPool. It also plays looping music through a MediaPlayer made on the first start.
 * stop pauses that player and start resumes it.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public final class SoundManager implements SoundController {

	private static SoundManager instance;

	private Context context;
	SoundPool soundPool;
	MediaPlayer music;

	private SoundManager(Context context) {
		this.context = context;
		// Up to 4 effects can sound at once.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// play needs the id that load returns. The id is kept on each SoundEffect constant, so
		// effects only play after this constructor has run.
		SoundEffect.BtnClick.setIndex(soundPool.load(context, R.raw.btn_click, 1));
		SoundEffect.Gold.setIndex(soundPool.load(context, R.raw.gold, 1));
		SoundEffect.Hit.setIndex(soundPool.load(context, R.raw.hit, 1));
	}

	public static synchronized SoundManager getInstance(Context context) {
		if (instance == null) {
			// Uses the application context, so the single instance holds no activity.
			instance = new SoundManager(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void start() {
		if (music == null) {
			music = MediaPlayer.create(context, R.raw.music);
			music.setLooping(true);
		}
		music.start();
	}

	@Override
	public void stop() {
		// Pausing keeps the music's position, so the next start continues from there.
		if (music != null && music.isPlaying()) {
			music.pause();
		}
	}

	@Override
	public void playEffect(SoundEffect effect) {
		// Full volume on both sides, priority 0, no repeat, normal rate.
		soundPool.play(effect.getIndex(), 1.0F, 1.0F, 0, 0, 1.0F);
	}
}
