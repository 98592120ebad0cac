package com.IxraRex.game.GoldRacing;

import android.graphics.Canvas;

interface Drawer {
	public abstract void draw(Canvas canvas);
}
