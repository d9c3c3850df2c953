// Replacement of com.fesdroid's info log: writes to android.util.Log.
package com.fesdroid.util;

import android.util.Log;

public class ALog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
