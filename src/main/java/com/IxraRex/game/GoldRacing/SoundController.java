/*
 * Sound interface: start and stop bracket a game screen's sound, and playEffect plays one effect.
 */
package com.IxraRex.game.GoldRacing;

public interface SoundController {

	void start();
	void stop();
	void playEffect(SoundEffect effect);
}
