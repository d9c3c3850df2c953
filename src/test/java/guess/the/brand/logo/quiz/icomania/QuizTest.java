/*
 * Tests of the quiz screens, driven through their letter views. A right answer for NIKE saves the
 * word as guessed with score 10, pays 5 coins and switches the slots to the reveal background.
 * Next leads to the next quiz, to the levels after a stage's last word, or to the main screen
 * after the last word. Other tests check that wrong letters are marked only with auto-mark on, and
 * that a hint costs 20 coins once and is refused when coins run short. They also check that a
 * half-typed word returns after the activity is destroyed, and that WordQuizActivity behaves like
 * GtbQuizScreen.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appkit.base.app.AppPreferences;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;

public class QuizTest extends GameCase {

	@Test
	public void rightAnswerSolvesPaysAndLeadsOn() throws Exception {
		Activity quiz = quiz(GtbQuizScreen.class, 1).get();
		type(quiz, "NIK");
		((ViewGroup) quiz.findViewById(R.id.slots)).getChildAt(2).performClick();
		assertEquals("NI", letters(quiz, R.id.slots));
		type(quiz, "KE");
		assertTrue(GameData.getWord(1).guessed);
		assertEquals(10, new WordTable(app).readWords().get(0).score);
		// 100 starting coins plus 5 for the solve.
		assertEquals(105, GameStats.coins);
		assertEquals(R.drawable.icn_input_reveal, background(((ViewGroup) quiz.findViewById(R.id.slots)).getChildAt(0)));
		quiz.findViewById(R.id.next).performClick();
		assertEquals(GtbQuizScreen.class.getName(), started(quiz));
		quiz.findViewById(R.id.back).performClick();
		assertEquals(GtbLogosScreen.class.getName(), started(quiz));

		// With words 2 to 9 solved, word 10 is the last one of stage 1, so Next goes to
		// LevelsScreen. Solving 11 to 27 later makes word 28 the last of all, and Next goes to
		// MainScreen.
		solve(2, 3, 4, 5, 6, 7, 8, 9);
		quiz = quiz(GtbQuizScreen.class, 10).get();
		type(quiz, "BANKOFCHINA");
		quiz.findViewById(R.id.next).performClick();
		assertEquals(LevelsScreen.class.getName(), started(quiz));

		solve(11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27);
		quiz = quiz(GtbQuizScreen.class, 28).get();
		type(quiz, "HSBC");
		quiz.findViewById(R.id.next).performClick();
		assertEquals(MainScreen.class.getName(), started(quiz));
	}

	@Test
	public void wrongAnswerIsMarkedOnlyWithAutoMark() {
		Activity quiz = quiz(GtbQuizScreen.class, 3).get();
		ViewGroup slots = quiz.findViewById(R.id.slots);
		type(quiz, "KCF");
		// Without auto-mark a full slot keeps the fill background even when the answer is wrong.
		assertEquals(R.drawable.icn_input_fill, background(slots.getChildAt(2)));
		slots.getChildAt(1).performClick();
		slots.getChildAt(2).performClick();
		AppPreferences prefs = AppPreferences.getInstance(app);
		// The preference is changed while the quiz is open and applies to the next letters typed,
		// without reopening the quiz.
		prefs.autoMark = true;
		prefs.save();
		type(quiz, "CF");
		assertEquals(R.drawable.icn_input_fill, background(slots.getChildAt(0)));
		assertEquals(R.drawable.icn_input_error, background(slots.getChildAt(1)));
		assertEquals(R.drawable.icn_input_error, background(slots.getChildAt(2)));
		assertFalse(GameData.getWord(3).guessed);
		// A wrong answer neither solves the word nor pays coins.
		assertEquals(100, GameStats.coins);
	}

	@Test
	public void hintCostsCoinsOnlyTheFirstTime() {
		Activity quiz = quiz(GtbQuizScreen.class, 1).get();
		quiz.findViewById(R.id.hint_a).performClick();
		quiz.findViewById(R.id.hint_a).performClick();
		assertEquals("Sportswear swoosh", text(ShadowDialog.getLatestDialog().findViewById(R.id.hint_text)));
		// Two taps cost only 20 coins, 100 down to 80; the second tap only shows the hint again.
		assertEquals(80, GameStats.coins);
		assertEquals(R.drawable.bttn_hint_a_used, background(quiz.findViewById(R.id.hint_a)));

		// With 10 coins hint b is refused with a toast, and neither the coins nor the word change.
		GameStats.coins = 10;
		quiz.findViewById(R.id.hint_b).performClick();
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
		assertEquals(10, GameStats.coins);
		assertFalse(GameData.getWord(1).hint2Used);
	}

	@Test
	public void halfTypedWordIsRestored() {
		ActivityController<GtbQuizScreen> first = quiz(GtbQuizScreen.class, 6);
		type(first.get(), "ROL");
		String candidates = letters(first.get(), R.id.candidates);
		first.pause().stop().destroy();
		// Reloading from the database after destroy shows that the half-typed state was stored,
		// not just kept in memory.
		GameData.init(app);
		assertTrue(GameData.getWord(6).guessing);

		Activity again = quiz(GtbQuizScreen.class, 6).get();
		assertEquals("ROL", letters(again, R.id.slots));
		assertEquals(candidates, letters(again, R.id.candidates));
		// The candidate at R's index in candidateLetters stays hidden, because it sits in a slot.
		assertEquals(View.INVISIBLE, ((ViewGroup) again.findViewById(R.id.candidates)).getChildAt(
				GameData.getWord(6).candidateLetters.indexOf('R')).getVisibility());
	}

	@Test
	public void olderWordQuizRunsThroughItsGetter() {
		Activity quiz = quiz(WordQuizActivity.class, 1).get();
		type(quiz, "NIKE");
		assertTrue(GameData.getWord(1).guessed);
		quiz.findViewById(R.id.next).performClick();
		assertEquals(WordQuizActivity.class.getName(), started(quiz));
		quiz.findViewById(R.id.back).performClick();
		assertEquals(GtbLogosScreen.class.getName(), started(quiz));
	}
}
