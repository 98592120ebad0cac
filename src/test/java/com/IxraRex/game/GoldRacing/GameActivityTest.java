/*
 * Robolectric tests of the race. They reach it through the cover's quick start, then drive frames
 * by hand onto a 320x480 bitmap. They check scrolling, speed and drawing, tilt steering and its
 * clamp, gold pickup with its sound, and the crash path to the game-over screen. They also check
 * that pausing the activity stops the music and the game.
 */
package com.IxraRex.game.GoldRacing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSoundPool;

public class GameActivityTest extends HostTestCase {

	/**
	 * The same size as the road, so frames draw unscaled and pixels sit at road coordinates.
	 */
	private final Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);

	private ActivityController<GameActivity> quickStart() {
		CoverActivity cover = Robolectric.setupActivity(CoverActivity.class);
		cover.findViewById(R.id.quick_start).performClick();
		// Builds the race from the intent the cover actually started, as a player would reach it.
		return Robolectric.buildActivity(GameActivity.class, nextStarted(GameActivity.class)).setup();
	}

	// What RenderThread does each frame, on a canvas the test can read.
	private void frames(GameView game, int count) throws InterruptedException {
		Canvas canvas = new Canvas(screen);
		for (int i = 0; i < count; i++) {
			// The test fails if update reports false for any frame.
			assertTrue(game.update());
			game.draw(canvas);
		}
	}

	private static ShadowSoundPool sounds(Context context) {
		// The cast holds only while music is enabled, which it is by default.
		return shadowOf(((SoundManager) SoundControllerFactory.create(context)).soundPool);
	}

	@Test
	public void quickStartRaceScrollsFasterAndShowsScore() throws InterruptedException {
		GameActivity race = quickStart().get();
		GameView game = race.game;
		assertTrue(((SoundManager) SoundControllerFactory.create(race)).music.isPlaying());
		assertFalse(game.shouldScale(320, 480));
		assertTrue(game.shouldScale(480, 800));

		frames(game, 20);

		// reset sets speed to 5, so a higher value means it grew during the frames.
		assertTrue(game.getSpeed() > 5);
		assertTrue(game.getLane() >= 100);
		assertEquals(1, game.baseSpeed);
		// A point on the road away from the car shows the road colour.
		assertEquals(0xFF424242, screen.getPixel(300, 200));
		int scorePixels = 0;
		for (int x = 30; x < 200; x++) {
			for (int y = 5; y < 32; y++) {
				// Counts score-coloured pixels in the score area; more than 50 means the score
				// text was drawn.
				scorePixels += screen.getPixel(x, y) == 0xFFFFD700 ? 1 : 0;
			}
		}
		assertTrue(scorePixels > 50);
	}

	private static void tilt(ShadowSensorManager sensors, Sensor accelerometer, float x, int times) {
		for (int i = 0; i < times; i++) {
			// x is the reading that steers; 9 on z is about gravity with the device lying flat.
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accelerometer).setValues(new float[] {x, 0, 9}).build());
		}
	}

	@Test
	public void tiltSteersWithinTheRoad() {
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE));
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		GameView game = quickStart().get().game;
		float middle = game.getPlayerX();

		tilt(sensors, accelerometer, -3, 1);
		// A reading of -3 moves the car 6 px right.
		assertEquals(middle + 6, game.getPlayerX(), 0.01);
		tilt(sensors, accelerometer, -9, 50);
		// 50 readings of -9 would move it 900 px, but the clamp stops it at 280, the road width
		// minus the car width.
		assertEquals(280, game.getPlayerX(), 0.01);
		tilt(sensors, accelerometer, 9, 50);
		assertEquals(0, game.getPlayerX(), 0.01);
	}

	@Test
	public void goldPickupScoresWithGoldSound() throws InterruptedException {
		GameActivity race = quickStart().get();
		GameView game = race.game;
		// Sixty frames give baseSpeed time to rise above 1, so the score step is told apart from a
		// fixed +1.
		frames(game, 60);
		// Clears sounds played so far, so only the pickup's sound is checked.
		sounds(race).clearPlayed();
		game.goldX = game.getPlayerX();
		// After the frame moves it down by speed, the gold sits at y 340, overlapping the car's
		// top at 350.
		game.goldY = 340 - game.getSpeed();
		float before = game.score;

		frames(game, 1);

		assertEquals(before + game.baseSpeed, game.score, 0.01);
		assertTrue(game.baseSpeed > 1);
		assertTrue(sounds(race).wasResourcePlayed(R.raw.gold));
		// A negative y shows the gold respawned above the road after pickup.
		assertTrue(game.goldY < 0);
	}

	@Test
	public void crashPlaysHitStopsCarAndOpensGameOverWithScore() throws InterruptedException {
		GameActivity race = quickStart().get();
		GameView game = race.game;
		game.score = 42;
		sounds(race).clearPlayed();
		game.trafficX = game.getPlayerX();
		// Traffic at the car's x and just above its top edge, so the next frame's move makes them
		// overlap.
		game.trafficY = 330;

		frames(game, 1);
		assertTrue(sounds(race).wasResourcePlayed(R.raw.hit));
		assertTrue(game.isCrashed());
		int lane = game.getLane();
		frames(game, 5);
		// lane doesn't change while crashed.
		assertEquals(lane, game.getLane());

		// Running the main looper 1000 ms ahead delivers the delayed GAME_OVER message.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// The extra carries the score as it stood at the crash.
		assertEquals(42f, nextStarted(GameOverActivity.class).getExtras().get("score"));
		assertTrue(race.isFinishing());
	}

	@Test
	public void leavingTheRaceStopsMusicAndPausesGameUntilItResumes() throws InterruptedException {
		ActivityController<GameActivity> controller = quickStart();
		GameActivity race = controller.get();

		controller.pause();

		assertFalse(((SoundManager) SoundControllerFactory.create(race)).music.isPlaying());
		assertTrue(race.game.isPaused());

		controller.resume();

		assertFalse(race.game.isPaused());
		frames(race.game, 1);
	}
}
