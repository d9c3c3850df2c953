// Replacement of com.fesdroid's notification settings: stores each reminder notification and arms
// the alarm on which DaemonTask posts them, a day later.
package com.fesdroid.tasks.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fesdroid.tasks.DaemonTask;

import java.util.HashSet;
import java.util.Set;

public class NotificationSettings {
	public static final String PREFS = "notification_settings";

	public static void setupNotificationInfo(int id, Context ct, int icon, int largeIcon,
											 String title, String text) {
		SharedPreferences p = ct.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		Set<String> ids = new HashSet<String>(p.getStringSet("ids", new HashSet<String>()));
		ids.add(String.valueOf(id));
		p.edit().putStringSet("ids", ids).putInt("icon" + id, icon).putInt("large" + id, largeIcon)
				.putString("title" + id, title).putString("text" + id, text).apply();

		PendingIntent alarm = PendingIntent.getBroadcast(ct, 0, new Intent(ct, DaemonTask.class),
				PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) ct.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC,
				System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarm);
	}
}
