/*
 * Sprite that forwards drawing to the scene held by its RenderThread, reading the thread's field
 * on every call.
 */
package com.IxraRex.game.GoldRacing;

import android.graphics.Canvas;

final class SceneDrawerAdapter implements Sprite {

	final RenderThread renderThread;

	SceneDrawerAdapter(RenderThread renderThread) {
		this.renderThread = renderThread;
	}

	@Override
	public final void draw(Canvas canvas) {
		renderThread.scene.draw(canvas);
	}
}
