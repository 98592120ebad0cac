/*
 * Owns the render thread for one drawing surface. surfaceCreated starts a RenderThread over the
 * scene given to setScene, surfaceChanged passes the new size on, and surfaceDestroyed stops the
 * thread. setScene must come first, because the thread keeps the scene it was constructed with.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	
	private Scene scene;
	private RenderThread renderThread;

	public GameSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public final void setScene(Scene scene) {
		this.scene = scene;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (renderThread != null) {
			renderThread.setSize(width, height);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		renderThread = new RenderThread(getHolder(), scene);
		renderThread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (renderThread != null) {
			// The interrupt ends the thread's loop through its InterruptedException path, and join
			// waits so nothing draws after the surface is gone.
			renderThread.interrupt();
			try {
				renderThread.join();
			} catch (InterruptedException e) {
			}
			renderThread = null;
		}
	}
}
