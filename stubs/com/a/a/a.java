// Stand-in for the analytics SDK the activities report to: it only logs each call.
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class a {

	private static final String TAG = "Analytics";

	public static void a(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void b(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void e(Context context) {
		Log.i(TAG, "start " + context.getClass().getSimpleName());
	}

	public static void a(Context context, String event) {
		Log.i(TAG, "event " + event);
	}
}
