/*
 * Sets up app-wide settings and two reminder notifications: init overrides two ad load intervals
 * outside debug builds, then registers notifications, while the interface method lets DaemonTask
 * callers trigger the same static registration.
 */
package guess.the.brand.logo.quiz.icomania.util;

import android.content.Context;

import com.fesdroid.content.ApplicationMetaInfo;
import com.fesdroid.content.GlobalSettings;
import com.fesdroid.tasks.DaemonTask;
import com.fesdroid.tasks.notification.NotificationSettings;

import guess.the.brand.logo.quiz.icomania.R;

public class InitTask implements DaemonTask.SetupNotificationInfo {
    public static void init(Context ct) {
        // Ad load intervals are only overridden in release builds
        if (!ApplicationMetaInfo.isDebug(ct)) {
            GlobalSettings.putLongSetting(ct, "tag_interval_load_house_ad", 12000L);
            GlobalSettings.putLongSetting(ct, "tag_interval_load_3rd_part_ad", 12000L);
        }


        // Runs in both debug and release builds, after the optional interval writes.
        setupNotificationInfoStaticly(ct);
    }

    @Override
    public void setupNotificationInfo(Context ct) {
        setupNotificationInfoStaticly(ct);
    }

    /**
     * Registers notification ids 1 and 2, each using the launcher drawable for both icon
     * arguments.
     */
    public static void setupNotificationInfoStaticly(Context ct) {
        NotificationSettings.setupNotificationInfo(
                1,
                ct,
                R.drawable.ic_launcher,
                R.drawable.ic_launcher,
                ct.getString(R.string.notify_to_play_title),
                ct.getString(R.string.notify_to_play_text));

        // 60 fills the format specifier in each award string resource; String.format ignores extra
        // arguments if a resource has none.
        String strTitle = String.format(ct.getString(R.string.notify_to_award_title), 60);
        String strContent = String.format(ct.getString(R.string.notify_to_award_text), 60);
        NotificationSettings.setupNotificationInfo(
                2,
                ct,
                R.drawable.ic_launcher,
                R.drawable.ic_launcher,
                strTitle,
                strContent);
    }
}
