/*
 * Tests of MainScreen through its buttons and the dialogs they open. They cover the starting 100
 * coins, Play going to LevelsScreen, and the auto-mark switch setting the mark mode. They also
 * cover reset clearing progress while scores stay, and the store granting coins only once IapData
 * is paid. Further checks show remove-ads hiding the banner, validateSkus refusing bad maps and a
 * rewarded video adding 20 coins.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.fesdroid.iap.IapData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import appkit.base.app.AppPreferences;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;
import guess.the.brand.logo.quiz.icomania.iap.IapDataWrapper;
import quiz.core.picture.word.game.model.Word;

public class MainScreenTest extends GameCase {
	private MainScreen main;

	/**
	 * Opens MainScreen on first use and returns the latest dialog, so it is meaningful only for
	 * buttons that open one.
	 */
	private Dialog tap(int button) {
		if (main == null) main = open(MainScreen.class, null);
		main.findViewById(button).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void showsCoinsAndPlayOpensTheLevels() {
		tap(R.id.play);
		assertEquals("100", text(main.findViewById(R.id.coins_text)));
		assertEquals(LevelsScreen.class.getName(), started(main));
	}

	@Test
	public void autoMarkSwitchSetsTheMarkMode() {
		Dialog settings = tap(R.id.settings);
		settings.findViewById(R.id.auto_mark).performClick();
		// Checking the switch gives mode 1 and unchecking it gives mode 0.
		assertEquals(1, meta().getMarkSettings(app).mode);
		settings.findViewById(R.id.auto_mark).performClick();
		assertEquals(0, meta().getMarkSettings(app).mode);
	}

	@Test
	public void resetClearsProgressAndKeepsScores() {
		meta();
		solve(1, 2, 3, 4, 5, 6, 7, 8);
		tap(R.id.settings).findViewById(R.id.reset).performClick();
		assertEquals(0, GameStats.guessed);
		// After the reset no logo is guessed, so stage 2 lacks its whole threshold of 8.
		assertEquals(8, new LevelsScreen().missing(2));
		Word nike = GameData.getWord(1);
		assertFalse(nike.guessed);
		assertEquals(10, nike.score);
	}

	@Test
	public void storeSellsOnlyWhatIsPaid() {
		ViewGroup packs = tap(R.id.store).findViewById(R.id.packs);
		assertEquals(6, packs.getChildCount());
		// The buttons follow the SKU order of showStore, so child 1 is the second pack and child 5
		// the remove-ads one.
		assertEquals("420 coins", text(packs.getChildAt(1)));
		assertEquals("4600 coins", text(packs.getChildAt(4)));
		packs.getChildAt(0).performClick();
		assertEquals("The purchase was not paid", ShadowToast.getTextOfLatestToast());
		assertEquals(100, GameStats.coins);

		IapData.setPaid(true);
		packs.getChildAt(0).performClick();
		// While unpaid the first pack changes nothing; once paid it raises 100 coins to 300.
		assertEquals(300, GameStats.coins);
		packs.getChildAt(5).performClick();
		assertEquals(400, GameStats.coins);
		assertTrue(AppPreferences.getInstance(app).adsRemoved);
		assertNull(meta().showBanner(app));
	}

	@Test
	public void validateSkusRefusesABadMap() {
		// Copied so the wrapper's own map stays unchanged.
		HashMap<String, Integer> skus = new HashMap<String, Integer>(new IapDataWrapper().getIapMan());
		// The bundled SKUs plus one entry under an empty name are refused, and so is a map whose
		// only pack is worth 0 coins.
		skus.put("", 10);
		assertThrows(IllegalArgumentException.class, () -> IapData.validateSkus(skus));
		skus.clear();
		skus.put("coins", 0);
		assertThrows(IllegalArgumentException.class, () -> IapData.validateSkus(skus));
	}

	@Test
	public void freeCoinsPayForTheRewardedVideo() {
		tap(R.id.free_coins).findViewById(R.id.watch).performClick();
		// 100 starting coins plus FREE_COINS, 20.
		assertEquals("120", text(main.findViewById(R.id.coins_text)));
	}
}
