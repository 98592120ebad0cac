/*
 * Holds one app-wide typeface and applies it to paints, single text views or every text view in an
 * activity's view tree. loadTypeface must run first; until then the stored typeface is null.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TypefaceUtils {

	private static Typeface typeface;

	public static void applyToActivity(Activity activity) {
		applyToViews(activity.getWindow().getDecorView());
	}

	public static void loadTypeface(Context context, String fontName) {
		// Only the first load counts; later calls with another font name are ignored.
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), fontName);
		}
	}

	public static void applyToPaint(Paint paint) {
		paint.setTypeface(typeface);
	}

	private static void applyToViews(View view) {
		// Walks the tree depth first, setting the typeface on each TextView leaf, including
		// subclasses such as Button.
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			int childCount = viewGroup.getChildCount();
			for (int i = 0; i < childCount; i++) {
				applyToViews(viewGroup.getChildAt(i));
			}
		} else if ((view instanceof TextView)) {
			((TextView) view).setTypeface(typeface);
		}
	}

	public static void applyToTextView(TextView textView) {
		textView.setTypeface(typeface);
	}
}
