/*
 * A test that prints rather than asserts. It opens the launcher activity that the package manager
 * names and lets the main looper run one second so the splash starts its next screen. It then
 * opens that screen and prints its view tree to standard output, one line per view with class,
 * resource entry name and text, indented two spaces per level.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

/** Starts the game from its launcher and prints what the main screen shows. */
public class StartGame extends GameCase {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by name from the intent, so the test follows whatever activity the
		// manifest launches.
		Activity splash = open((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
		// One second is more than the 800 ms that StartTest shows the splash needs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity main = open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
		System.out.println("== " + main.getClass().getSimpleName());
		print(main.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	private void print(View v, String indent) {
		// Views without an id return View.NO_ID, which is negative, so the > 0 check keeps them
		// from the resource lookup.
		String id = v.getId() > 0 ? " #" + app.getResources().getResourceEntryName(v.getId()) : "";
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + v.getClass().getSimpleName() + id + text);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
