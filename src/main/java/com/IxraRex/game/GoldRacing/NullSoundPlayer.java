package com.IxraRex.game.GoldRacing;

// The sound controller used while music is off: it plays nothing.
public final class NullSoundPlayer implements SoundController {

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void playEffect(SoundEffect effect) {
	}
}
