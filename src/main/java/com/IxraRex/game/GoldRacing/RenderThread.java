/*
 * Frame loop for a surface. Each pass sleeps to pace frames and calls scene.update(). It then
 * locks the canvas, scales it when the scene asks, draws through SceneDrawerAdapter and posts the
 * frame. An InterruptedException from sleep or update() ends the loop, which is how
 * GameSurfaceView stops it.
 */
package com.IxraRex.game.GoldRacing;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public final class RenderThread extends Thread {

	private Sprite drawer;
	private SurfaceHolder holder;
	Scene scene;
	private long lastFrameTime;
	private int width;
	private int height;

	public RenderThread(SurfaceHolder surfaceHolder, Scene scene) {
		this.drawer = new SceneDrawerAdapter(this);
		this.scene = scene;
		holder = surfaceHolder;
	}

	public final void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public final void run() {
		while (true) {
			try {
				long lastTick = System.currentTimeMillis();
				// Aims at about 50 ms per frame. If the last frame started 10 ms ago, delay is 40
				// and the thread sleeps 20; otherwise it sleeps 3 ms.
				long delay = 50L - (lastTick - lastFrameTime);
				if (delay > 6L)
					sleep(delay / 2L);
				else
					sleep(3L);
				lastFrameTime = lastTick;
				scene.update();
				Canvas canvas = null;
				try {
					// lockCanvas can return null when the surface is not drawable, and drawing is
					// then skipped.
					canvas = holder.lockCanvas(null);
					synchronized (holder) {
						if (canvas != null) {
							// scale the 320x480 layout to the surface size
							if (scene.shouldScale(width, height)) {
								canvas.scale((float) width / GameView.ROAD_WIDTH,
										(float) height / GameView.ROAD_HEIGHT);
							}
							drawer.draw(canvas);
						}
					}
				} finally {
					// The canvas is posted even if drawing throws, so the surface is not left
					// locked.
					if (canvas != null) {
						holder.unlockCanvasAndPost(canvas);
					}
				}
			} catch (InterruptedException ex) {
				return;
			}
		}
	}
}
