// Replacement of quiz.core's game stats: the player's coins, kept in preferences, and the number
// of guessed words.
package quiz.core.picture.word.game.config;

import android.content.Context;
import android.content.SharedPreferences;

import quiz.core.picture.word.game.model.Word;

public class GameStats {
	public static final int START_COINS = 100;
	public static int coins;
	public static int guessed;

	private static SharedPreferences prefs(Context ctx) {
		return ctx.getSharedPreferences("game_stats", Context.MODE_PRIVATE);
	}

	public static void init(Context ctx) {
		coins = prefs(ctx).getInt("coins", START_COINS);
		guessed = 0;
		for (Word w : GameData.words) {
			if (w.guessed) guessed++;
		}
	}

	/** Adds (or, when negative, spends) coins and keeps the new sum. */
	public static void addCoins(Context ctx, int n) {
		coins += n;
		prefs(ctx).edit().putInt("coins", coins).apply();
	}
}
