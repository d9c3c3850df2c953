// Replacement of com.fesdroid's global settings: named values kept in SharedPreferences.
package com.fesdroid.content;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalSettings {
	private static SharedPreferences prefs(Context ct) {
		return ct.getSharedPreferences("global_settings", Context.MODE_PRIVATE);
	}

	public static void putLongSetting(Context ct, String key, long value) {
		prefs(ct).edit().putLong(key, value).apply();
	}

	public static long getLongSetting(Context ct, String key, long defValue) {
		return prefs(ct).getLong(key, defValue);
	}
}
