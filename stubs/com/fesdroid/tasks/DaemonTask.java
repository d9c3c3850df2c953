// Replacement of com.fesdroid's daemon task: the reminder alarm's receiver. It posts every
// notification that NotificationSettings stored; a tap opens the launcher.
package com.fesdroid.tasks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;

import com.fesdroid.tasks.notification.NotificationSettings;

import java.util.Collections;

public class DaemonTask extends BroadcastReceiver {

	public interface SetupNotificationInfo {
		void setupNotificationInfo(Context ct);
	}

	@Override
	public void onReceive(Context ct, Intent intent) {
		NotificationManager nm = ct.getSystemService(NotificationManager.class);
		nm.createNotificationChannel(new NotificationChannel("reminders", "Reminders",
				NotificationManager.IMPORTANCE_DEFAULT));
		Intent launch = ct.getPackageManager().getLaunchIntentForPackage(ct.getPackageName());
		PendingIntent open = PendingIntent.getActivity(ct, 0, launch, PendingIntent.FLAG_IMMUTABLE);
		SharedPreferences p = ct.getSharedPreferences(NotificationSettings.PREFS, Context.MODE_PRIVATE);
		for (String id : p.getStringSet("ids", Collections.<String>emptySet())) {
			nm.notify(Integer.parseInt(id), new Notification.Builder(ct, "reminders")
					.setSmallIcon(p.getInt("icon" + id, 0))
					.setLargeIcon(Icon.createWithResource(ct, p.getInt("large" + id, 0)))
					.setContentTitle(p.getString("title" + id, ""))
					.setContentText(p.getString("text" + id, ""))
					.setContentIntent(open).setAutoCancel(true).build());
		}
	}
}
