// Replacement of com.fesdroid's boot receiver: after a reboot it sets the reminders up again.
package com.fesdroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fesdroid.tasks.DaemonTask;

public abstract class BaseBootReceiver extends BroadcastReceiver
		implements DaemonTask.SetupNotificationInfo {

	@Override
	public void onReceive(Context context, Intent intent) {
		setupNotificationInfo(context);
	}
}
