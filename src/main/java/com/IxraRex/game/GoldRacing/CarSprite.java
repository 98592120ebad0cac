/*
 * Draws the player's car each frame. As a side effect of drawing, it also advances the game's
 * scroll offset, speed and base speed, so the scene's pace depends on how often draw() runs.
 */
package com.IxraRex.game.GoldRacing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class CarSprite implements Sprite {

	private Paint paint;
	private GameView game;
	private Bitmap carBitmap;
	private float x;
	private float y = GameView.PLAYER_Y;
	private int offset;
	private int frame;

	public CarSprite(Resources resources, GameView game) {
		this.game = game;
		paint = game.getPaint();
		offset = 0;
		frame = 0;
		carBitmap = BitmapFactory.decodeResource(resources, R.drawable.car0);
	}

	@Override
	public final void draw(Canvas canvas) {
		
		if (game.isCrashed()) { 
			offset += 0;
		} else {
			offset += game.getSpeed();
		}
		
		// The accumulated offset becomes the lane value that RoadDrawer reads to scroll the road.
		game.setLane(offset);
		// Speed rises by 0.004 on every frame, crashed or not.
		game.setSpeed(game.getSpeed() + 0.004F);

		// After a crash x keeps its last value, so the car stays where it crashed.
		if (!game.isCrashed()) {
			x = game.getPlayerX();
		}
		
		canvas.drawBitmap(carBitmap, x, y, paint);
		
		// True on frames 0, 50, 100 and so on.
		if (frame % 50 == 0) {
			game.baseSpeed++;
		}
		
		frame++;
	}
}
