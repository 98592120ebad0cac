/*
 * Draws the scrolling road by placing one road bitmap twice, with its vertical position taken from
 * the game's lane offset.
 */
package com.IxraRex.game.GoldRacing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoadDrawer implements Sprite {
	
	private Paint paint;
	private GameView game;
	private Bitmap roadBitmap;

	public RoadDrawer(Resources resources, GameView game) {
		this.game = game;
		paint = this.game.getPaint();
		roadBitmap = BitmapCache.loadBitmap(resources, R.drawable.road);
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawBitmap(roadBitmap, 0.0F, game.getLane() % GameView.ROAD_HEIGHT, paint);
		// The second copy sits one road height above the first, shifted down one pixel. For
		// example, with an offset remainder of 100 the first copy starts at 100 and the second at
		// 101 minus the road height, filling the gap above.
		canvas.drawBitmap(roadBitmap, 0.0F, 1 - (GameView.ROAD_HEIGHT - game.getLane() % GameView.ROAD_HEIGHT), paint);
	}
}
