/*
 * Draws the current score as "SCORE: n" near the top-left, reading game.score on every frame.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.text.DecimalFormat;

public final class ScoreDrawer implements Sprite {

	private Paint paint;
	private GameView game;
	private float score = 0.0F;
	DecimalFormat format = new DecimalFormat("###0");
	
	public ScoreDrawer(Resources resources, GameView game, Activity activity) {
		this.game = game;
		// Configures the Paint from game.getPaint(), the same call CarSprite and RoadDrawer use,
		// so the size, colour and typeface set here reach every holder of that object.
		paint = game.getPaint();
		paint.setTextSize(28.0F);
		paint.setAntiAlias(true);
		// Runs before the typeface is applied to the paint.
		AppInitializer.init(activity);
		TypefaceUtils.applyToPaint(paint);
		paint.setColor(resources.getColor(R.color.score_color));
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.save();
		score = game.score;
		canvas.drawText("SCORE: " + format.format(score), 30.0F, 30.0F, paint);
		canvas.restore();
	}
}
