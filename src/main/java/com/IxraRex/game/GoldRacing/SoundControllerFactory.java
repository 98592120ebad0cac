/*
 * Returns the SoundManager instance when music is on and a new NullSoundPlayer otherwise, so the
 * music flag also governs button effects.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Context;

public final class SoundControllerFactory {

	public static SoundController create(Context context) {
		return (MusicSettings.isMusicEnabled(context)) ? SoundManager
				.getInstance(context) : new NullSoundPlayer();
	}
}
