// Replacement of com.fesdroid's global settings: named values kept in SharedPreferences.
package com.fesdroid.content;

import android.content.Context;

public class GlobalSettings {
	public static void putLongSetting(Context ct, String key, long value) {
		ct.getSharedPreferences("global_settings", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
	}
}
