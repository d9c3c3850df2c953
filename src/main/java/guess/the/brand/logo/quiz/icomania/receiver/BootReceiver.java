/*
 * Boot receiver that logs each broadcast, defers to the base receiver, and builds notification
 * info through the same static routine InitTask.init runs.
 */
package guess.the.brand.logo.quiz.icomania.receiver;

import android.content.Context;
import android.content.Intent;

import com.fesdroid.receiver.BaseBootReceiver;
import com.fesdroid.util.ALog;

import guess.the.brand.logo.quiz.icomania.util.InitTask;

public class BootReceiver extends BaseBootReceiver {
    static final String TAG = "BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        ALog.i(TAG, "onReceive");
        super.onReceive(context, intent);
    }

    @Override
    public void setupNotificationInfo(Context ct) {
        // Static call, since no InitTask instance exists here, so boot-time notification
        // definitions match those made by InitTask.init.
        InitTask.setupNotificationInfoStaticly(ct);
    }
}
