/*
 * The two states of a race: cars moving, or stopped after a traffic hit.
 */
package com.IxraRex.game.GoldRacing;

public enum GameState {

	Running,
	Crashed
}
