/*
 * Decodes drawable resources into bitmaps once per resource id, then returns that same Bitmap to
 * every later caller.
 */
package com.IxraRex.game.GoldRacing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

public final class BitmapCache {

	private static Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

	/**
	 * Synchronized, so two threads asking for an uncached id decode it only once. A null decode
	 * result is stored, but it looks like a miss, so it is decoded again on the next call.
	 */
	public static synchronized Bitmap loadBitmap(Resources resources, int id) {
		Bitmap bitmap = bitmaps.get(id);
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(resources, id);
			bitmaps.put(id, bitmap);
		}
		return bitmap;
	}
}
