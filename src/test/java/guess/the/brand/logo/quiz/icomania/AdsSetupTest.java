/*
 * Robolectric tests of the ad setup. They cover the banner, interstitial and rewarded unit lists
 * that the meta context builds under each on/off state of the "ad_networks" switches, and the
 * interstitial pause after a solved logo. They also cover the load intervals written into
 * "global_settings" only when the app is not debuggable, and the boot broadcast that arms an alarm
 * whose firing posts two notifications.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.fesdroid.content.GlobalSettings;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import appkit.base.ads.unit.AdUnit;

public class AdsSetupTest extends GameCase {

	/**
	 * Calls freshInstall first, so the meta context is rebuilt and reads the switches again. It
	 * also checks that no list keeps a null slot.
	 */
	private void assertUnits(int banners, int interstitials, int rewarded, String firstRewarded) throws Exception {
		freshInstall();
		AdUnit[][] lists = {meta().getBannerAdUnits(app), meta().getInterstitialAdUnits(app), meta().getRewardedAdUnits(app)};
		assertEquals(banners, lists[0].length);
		assertEquals(interstitials, lists[1].length);
		assertEquals(rewarded, lists[2].length);
		assertEquals(firstRewarded, lists[2][0].tag);
		for (AdUnit[] list : lists) assertFalse(Arrays.asList(list).contains(null));
	}

	@Test
	public void unitListsFollowTheNetworkSwitches() throws Exception {
		// With all networks on there are 4 banners, 5 interstitials and 3 rewarded units. Fan off
		// drops one of each. Unity off instead keeps 4 banners but drops one interstitial and one
		// rewarded unit, and the first rewarded unit becomes the admob one.
		assertUnits(4, 5, 3, "unity_rwva_1");
		// commit writes synchronously, so the switch is stored before assertUnits rebuilds the
		// context.
		app.getSharedPreferences("ad_networks", Context.MODE_PRIVATE).edit().putBoolean("fan", false).commit();
		assertUnits(3, 4, 2, "unity_rwva_1");
		app.getSharedPreferences("ad_networks", Context.MODE_PRIVATE).edit().putBoolean("fan", true).putBoolean("unity", false).commit();
		assertUnits(4, 4, 2, "admob_rwva_1");
	}

	@Test
	public void solveShowsTheTopInterstitialOncePerInterval() {
		type(quiz(GtbQuizScreen.class, 1).get(), "NIKE");
		// Right after the solve no interstitial is given; after 110000 ms of main-looper time the
		// top unit, "unityva_1", is.
		assertNull(meta().showInterstitial(app));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(110000));
		assertEquals("unityva_1", meta().showInterstitial(app).tag);
	}

	private long setting(String key, long defValue) {
		return app.getSharedPreferences("global_settings", Context.MODE_PRIVATE).getLong(key, defValue);
	}

	@Test
	public void setupSetsAdIntervalsOnlyInRelease() throws Exception {
		// Building the meta context alone runs the setup, which writes 12000 for both load
		// intervals.
		meta();
		assertEquals(12000L, setting("tag_interval_load_house_ad", 0));
		assertEquals(12000L, setting("tag_interval_load_3rd_part_ad", 0));

		// A value stored beforehand survives a setup run with the debuggable flag set: it stays 5
		// instead of becoming 12000.
		GlobalSettings.putLongSetting(app, "tag_interval_load_house_ad", 5);
		app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		freshInstall();
		meta();
		assertEquals(5L, setting("tag_interval_load_house_ad", 0));
	}

	@Test
	public void bootArmsRemindersThatTheAlarmPosts() throws Exception {
		// The boot broadcast is delivered by idling the looper. Firing the next scheduled alarm's
		// PendingIntent then posts notification 1, the reminder, and notification 2, whose title
		// and text both mention 60.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		assertEquals("Logos are waiting", shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
		Notification award = shadowOf(nm).getNotification(2);
		assertTrue(award.extras.getString(Notification.EXTRA_TITLE).contains("60"));
		assertTrue(award.extras.getString(Notification.EXTRA_TEXT).contains("60"));
	}
}
