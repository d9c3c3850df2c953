/*
 * Checks start-up. The launcher intent points to SplashScreen, and opening it at once loads the 28
 * words and the 100 starting coins. After 800 ms of main-looper time the splash is finishing and
 * has started MainScreen.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;

public class StartTest extends GameCase {

	@Test
	public void launcherSplashSetsUpThenOpensMainScreen() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
		Activity splash = open(SplashScreen.class, launch);
		assertEquals(28, GameData.words.size());
		assertEquals(100, GameStats.coins);

		// 800 ms of looper time is enough for the splash to move on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
		assertTrue(splash.isFinishing());
		assertEquals(MainScreen.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
