// Replacement of com.fesdroid's debug log: writes to android.util.Log while enabled.
package com.fesdroid.util;

import android.util.Log;

public class DebugLog {
	public static boolean enabled = true;

	public static void d(String tag, String msg) {
		if (enabled) Log.d(tag, msg);
	}

	public static void log(String tag, String msg) {
		d(tag, msg);
	}
}
