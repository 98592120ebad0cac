/*
 * Base for game scenes that the render thread drives. update() runs once per frame and blocks
 * while the scene is paused. It also adds wall-clock time to two counters: one counting since the
 * last switch and one counting since the current state began. pause() and resume() share the
 * object's monitor with update(), so resume's notifyAll wakes a render thread parked in wait().
 * reset() must run before the first update, so that the first frame's delta is measured from a
 * real timestamp.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Handler;

public abstract class BaseScene implements Scene {

	protected Resources resources;
	private Paint paint;
	private boolean paused;

	private long elapsedSinceSwitch;
	private long totalTime;
	private long lastTick;
	private long lastFrame;
	private long nextSwitchTime = Long.MAX_VALUE;

	protected GameState currentState; 
	private GameState pendingState;
	protected Handler handler;
	
	public BaseScene(Context context, Handler handler) {
		this.resources = context.getResources();
		this.handler = handler;
		this.paint = new Paint();
	}

	@Override
	public synchronized boolean update() throws InterruptedException {
		// With no state set, nothing is timed and false is returned.
		if (currentState == null)
			return false;

		// Block while paused.
		if (paused) {
			wait();
		}

		// Switch to the pending state once its time has come.
		if (elapsedSinceSwitch >= nextSwitchTime) {
			setState(pendingState);
			nextSwitchTime = Long.MAX_VALUE;
		}

		final long frameTime = System.currentTimeMillis();
		// Both counters add the milliseconds since the previous update; for example, updates at
		// 1000 and 1040 add 40 to each.
		elapsedSinceSwitch += frameTime - lastTick;
		totalTime += frameTime - lastFrame;
		lastTick = frameTime;
		lastFrame = frameTime;
		return true;
	}

	/**
	 * Only a real change swaps the state and restarts totalTime from now; setting the current
	 * state again returns false and leaves the timers running.
	 */
	protected boolean setState(GameState state) {
		if (currentState != state) {
			currentState = state;

			totalTime = 0;
			lastFrame = System.currentTimeMillis();
			return true;
		}
		return false;
	}

	/**
	 * Sets both clocks to the present time and zeroes the accumulated counts.
	 */
	public void reset() {
		lastTick = lastFrame = System.currentTimeMillis();
		totalTime = 0;
		elapsedSinceSwitch = 0;
	}

	public final Paint getPaint() {
		return paint;
	}

	public final synchronized void pause() {
		paused = true;
	}

	public final synchronized void resume() {
		paused = false;
		notifyAll();
	}

	public final synchronized boolean isPaused() {
		return paused;
	}

	public final long getElapsed() {
		return elapsedSinceSwitch;
	}
}
