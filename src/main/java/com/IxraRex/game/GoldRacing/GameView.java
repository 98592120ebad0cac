/*
 * Runs one race on a 320x480 road. Each draw call is also the game step: it moves the gold and the
 * traffic down by speed, respawns them above the road, draws them, then checks them against the
 * car. Gold adds baseSpeed to score; traffic sets Crashed and posts GAME_OVER to the handler one
 * second later. Accelerometer events steer the car's x. The road and car sprites get this view and
 * share its state. reset must run before the first draw, because it places every object.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.Random;

public final class GameView extends BaseScene implements SensorEventListener {

	/**
	 * The road's logical size in pixels. Every position and bound here uses this space.
	 */
	static final int ROAD_WIDTH = 320;
	static final int ROAD_HEIGHT = 480;
	/**
	 * The car's fixed top edge; only its x moves.
	 */
	static final float PLAYER_Y = 350;

	/**
	 * Points per gold pickup. Nothing in this class assigns it, so it stays 0 until set elsewhere.
	 */
	public int baseSpeed;
	public float score;

	private Activity activity;
	private Sprite road;
	private Sprite car;
	private Sprite scoreBoard;
	private Bitmap carBitmap;
	private Bitmap goldBitmap;
	private Bitmap trafficBitmap;
	private Random random = new Random();

	/**
	 * Pixels that gold and traffic move down per frame.
	 */
	private float speed;
	private int lane;
	private float playerX;
	/**
	 * Top-left corners of the gold and traffic bitmaps, in road coordinates.
	 */
	float goldX;
	float goldY;
	float trafficX;
	float trafficY;

	public GameView(Activity activity, Handler handler) {
		super(activity, handler);
		this.activity = activity;
		road = new RoadDrawer(resources, this);
		car = new CarSprite(resources, this);
		scoreBoard = new ScoreDrawer(resources, this, activity);
		carBitmap = BitmapCache.loadBitmap(resources, R.drawable.car0);
		goldBitmap = BitmapCache.loadBitmap(resources, R.drawable.gold);
		trafficBitmap = BitmapCache.loadBitmap(resources, R.drawable.traffic);

		SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	/**
	 * Centers the car: a 40-px car gets (320-40)/2 = 140. Gold starts just above the top edge.
	 * Traffic starts a further 240 px higher, so the two arrive half a road apart.
	 */
	@Override
	public void reset() {
		super.reset();
		setState(GameState.Running);
		speed = 5;
		lane = 0;
		score = 0;
		playerX = (ROAD_WIDTH - carBitmap.getWidth()) / 2f;
		goldX = randomX(goldBitmap);
		goldY = -goldBitmap.getHeight();
		trafficX = randomX(trafficBitmap);
		trafficY = -ROAD_HEIGHT / 2 - trafficBitmap.getHeight();
	}

	@Override
	public void draw(Canvas canvas) {
		road.draw(canvas);

		// While crashed, the objects freeze in place but are still drawn.
		if (!isCrashed()) {
			goldY += speed;
			trafficY += speed;
		}
		// An object whose top has passed the bottom edge (480) comes back just above the top, at a
		// new random x.
		if (goldY > ROAD_HEIGHT) {
			goldX = randomX(goldBitmap);
			goldY = -goldBitmap.getHeight();
		}
		if (trafficY > ROAD_HEIGHT) {
			trafficX = randomX(trafficBitmap);
			trafficY = -trafficBitmap.getHeight();
		}
		canvas.drawBitmap(goldBitmap, goldX, goldY, getPaint());
		canvas.drawBitmap(trafficBitmap, trafficX, trafficY, getPaint());

		car.draw(canvas);

		// Skipped once crashed, so the hit branch posts GAME_OVER only once.
		if (!isCrashed()) {
			RectF player = bounds(carBitmap, getPlayerX(), PLAYER_Y);
			// Gold is tested before traffic, so a frame touching both scores and then crashes.
			if (RectF.intersects(player, bounds(goldBitmap, goldX, goldY))) {
				// For example, score 10 with baseSpeed 2 becomes 12.
				score += baseSpeed;
				SoundControllerFactory.create(activity).playEffect(SoundEffect.Gold);
				// The gold respawns at once, so one piece cannot score on two frames in a row.
				goldX = randomX(goldBitmap);
				goldY = -goldBitmap.getHeight();
			}
			if (RectF.intersects(player, bounds(trafficBitmap, trafficX, trafficY))) {
				SoundControllerFactory.create(activity).playEffect(SoundEffect.Hit);
				setState(GameState.Crashed);
				// The one-second delay keeps the stopped scene on screen before GameHandler opens
				// the game-over screen.
				handler.sendEmptyMessageDelayed(GameHandler.GAME_OVER, 1000);
			}
		}

		scoreBoard.draw(canvas);
	}

	@Override
	public boolean shouldScale(int width, int height) {
		// True when either side differs: 480x800 gives true, 320x480 gives false.
		return width != ROAD_WIDTH || height != ROAD_HEIGHT;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Tilting the device to the right gives a negative x reading.
		float x = playerX - event.values[0] * 2;
		playerX = Math.max(0, Math.min(ROAD_WIDTH - carBitmap.getWidth(), x));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * nextInt gives 0 to 319 minus the width, so the bitmap fits inside the road. It throws if the
	 * bitmap is 320 or more px wide.
	 */
	private float randomX(Bitmap bitmap) {
		return random.nextInt(ROAD_WIDTH - bitmap.getWidth());
	}

	private static RectF bounds(Bitmap bitmap, float x, float y) {
		// RectF.intersects uses strict comparisons, so rectangles that only touch edges don't
		// count as a hit.
		return new RectF(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
	}

	public final boolean isCrashed() {
		// currentState is held by BaseScene and changed through setState.
		return currentState == GameState.Crashed;
	}

	public final float getSpeed() {
		return speed;
	}

	public final void setSpeed(float speed) {
		this.speed = speed;
	}

	public final int getLane() {
		return lane;
	}

	/**
	 * lane is not read in this class.
	 */
	public final void setLane(int lane) {
		this.lane = lane;
	}

	public final float getPlayerX() {
		return playerX;
	}
}
