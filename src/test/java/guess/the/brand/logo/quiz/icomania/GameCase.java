/*
 * Base class for the app's Robolectric tests. Before each test, freshInstall clears the static
 * instance fields of GameConfig and AppMetaContextBase by reflection, empties GameData.words and
 * marks IapData unpaid. The next meta() call then rebuilds everything as on a first start. Helpers
 * open screens and start the quiz for one word id. Others read the next started activity, mark
 * words solved straight in the database, and tap candidate letters. The rest read texts, letter
 * groups and background resource ids.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fesdroid.iap.IapData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;

import appkit.base.app.AppMetaContextBase;
import quiz.core.picture.word.game.QuizActivity;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;
import quiz.core.picture.word.game.model.Word;

/** Each test starts as a fresh install: the singletons of the last test are dropped. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
	protected Application app;

	@Before
	public void freshInstall() throws Exception {
		// Both classes must keep a static field named "instance"; if one is renamed, every test
		// fails in this step with NoSuchFieldException.
		for (Class<?> c : new Class<?>[]{GameConfig.class, AppMetaContextBase.class}) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		// A new empty list, so no word of the previous test stays loaded.
		GameData.words = new ArrayList<Word>();
		IapData.setPaid(false);
		app = RuntimeEnvironment.getApplication();
	}

	protected AppMetaContext meta() {
		// The cast assumes that the meta context the base class builds for this app is an
		// AppMetaContext.
		return (AppMetaContext) AppMetaContextBase.getInstance(app);
	}

	protected <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() drives the activity through create, start and resume, so views and listeners are
		// ready when it returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	protected <T extends Activity> ActivityController<T> quiz(Class<T> screen, int wordId) {
		// meta() runs first, so the words are loaded before the quiz looks up its id.
		meta();
		return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra(QuizActivity.EXTRA_WORD_ID, wordId)).setup();
	}

	protected String started(Activity from) {
		// Consumes the started intent; when no activity was started the call ends in a
		// NullPointerException.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/** Saves the words as guessed with a score, as the quiz does. */
	protected void solve(int... ids) {
		for (int id : ids) {
			// The words must already be loaded, so callers run meta() before solve().
			Word w = GameData.getWord(id);
			w.guessed = true;
			w.score = QuizActivity.SOLVE_SCORE;
			new WordTable(app).saveProgress(w);
			// Only the in-memory counter is raised; LevelsScreen.missing reads it to lock stages.
			GameStats.guessed++;
		}
	}

	/** Taps the candidate letters of the text in order. */
	protected void type(Activity quiz, String text) {
		ViewGroup candidates = quiz.findViewById(R.id.candidates);
		for (char ch : text.toCharArray()) {
			for (int i = 0; i < candidates.getChildCount(); i++) {
				TextView letter = (TextView) candidates.getChildAt(i);
				// Only visible letters match, and the first one found is tapped. A repeated letter
				// is therefore used left to right, and a character with no visible letter is
				// skipped silently.
				if (letter.getVisibility() == View.VISIBLE && letter.getText().charAt(0) == ch) {
					letter.performClick();
					break;
				}
			}
		}
	}

	protected String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** The letters that a group of letter views shows. */
	protected String letters(Activity a, int groupId) {
		ViewGroup group = a.findViewById(groupId);
		String s = "";
		// An empty group gives "".
		for (int i = 0; i < group.getChildCount(); i++) s += text(group.getChildAt(i));
		return s;
	}

	protected int background(View view) {
		// Works only for backgrounds created from a resource id.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
