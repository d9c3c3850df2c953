// Replacement of com.fesdroid's application meta info: a debug build is one marked debuggable.
package com.fesdroid.content;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ApplicationMetaInfo {
	public static boolean isDebug(Context ct) {
		return (ct.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
