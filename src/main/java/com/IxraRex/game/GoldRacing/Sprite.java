/*
 * Anything the game view draws onto the canvas each frame.
 */
package com.IxraRex.game.GoldRacing;

import android.graphics.Canvas;

interface Sprite {
	public abstract void draw(Canvas canvas);
}
