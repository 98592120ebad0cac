/*
 * Sound effects, each carrying a mutable index that stays 0 until setIndex is called; each enum
 * constant exists once, so that value is global.
 */
package com.IxraRex.game.GoldRacing;

public enum SoundEffect {

	BtnClick,
	Gold,
	Hit;

	private int index;
	
	public final int getIndex() {
		return index;
	}

	public final void setIndex(int index) {
		this.index = index;
	}
}
