/*
 * Contract the render thread uses each frame: update, then draw. shouldScale decides whether the
 * canvas is scaled to the surface size.
 */
package com.IxraRex.game.GoldRacing;

import android.graphics.Canvas;

public interface Scene {
	
	public abstract void draw(Canvas canvas);
	public abstract boolean shouldScale(int width, int height);
	public abstract boolean update() throws InterruptedException;
}
