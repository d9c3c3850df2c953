/*
 * Tests of the two list screens. The levels test solves seven words and sees three stages, with
 * stage 1 open and stage 2 locked one logo short. It then solves an eighth and checks on resume
 * that stage 2 opens GtbLogosScreen with stage 2. The logos test checks stage 1's ten items, their
 * pictures, the "?" and solved texts, and that a tap starts GtbQuizScreen with the word's id.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import quiz.core.picture.word.game.QuizActivity;

public class ListScreensTest extends GameCase {

	@Test
	public void stagesUnlockAtTheirThreshold() {
		// Loads the words before solve() looks them up.
		meta();
		solve(1, 2, 3, 4, 5, 6, 7);
		ActivityController<LevelsScreen> levels = Robolectric.buildActivity(LevelsScreen.class).setup();
		ViewGroup list = levels.get().findViewById(R.id.list);
		assertEquals(3, list.getChildCount());
		assertEquals("Stage 1: 7/10", text(list.getChildAt(0).findViewById(R.id.stage_text)));
		assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.stage_lock).getVisibility());
		assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.stage_lock).getVisibility());
		// Stage 3 stays locked with 7 logos guessed.
		assertEquals(R.drawable.pict_lock_stage_bkground, background(list.getChildAt(2)));
		list.getChildAt(1).performClick();
		// The dialog counts 1, the threshold of 8 minus the 7 guessed.
		assertEquals("Guess 1 more logos to unlock this stage",
				text(ShadowDialog.getLatestDialog().findViewById(R.id.unlock_word_text)));

		solve(8);
		// onResume refills the same list view, so the list variable now holds the rebuilt items.
		levels.pause().resume();
		assertEquals(R.drawable.pict_unlock_stage_bkground, background(list.getChildAt(1)));
		list.getChildAt(1).performClick();
		Intent logos = shadowOf(levels.get()).getNextStartedActivity();
		assertEquals(GtbLogosScreen.class.getName(), logos.getComponent().getClassName());
		assertEquals(2, logos.getIntExtra(QuizActivity.EXTRA_STAGE, 0));
	}

	@Test
	public void logosShowTheStageAndOpenTheQuiz() {
		meta();
		solve(2);
		// The intent has no component; only its stage extra matters to the screen.
		Activity logos = open(GtbLogosScreen.class, new Intent().putExtra(QuizActivity.EXTRA_STAGE, 1));
		ViewGroup list = logos.findViewById(R.id.list);
		assertEquals(10, list.getChildCount());
		assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.logo_image)).getDrawable());
		// Item 0 is word 1, still unsolved; item 1 is word 2, solved before the screen opened.
		assertEquals("?", text(list.getChildAt(0).findViewById(R.id.logo_text)));
		assertEquals("BATMAN", text(list.getChildAt(1).findViewById(R.id.logo_text)));
		list.getChildAt(0).performClick();
		Intent quiz = shadowOf(logos).getNextStartedActivity();
		assertEquals(GtbQuizScreen.class.getName(), quiz.getComponent().getClassName());
		assertEquals(1, quiz.getIntExtra(QuizActivity.EXTRA_WORD_ID, 0));
	}
}
