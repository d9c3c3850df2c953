// Replacement of quiz.core's game data: every word of the words table, loaded at start.
package quiz.core.picture.word.game.config;

import android.content.Context;

import quiz.core.picture.word.game.model.Word;

import java.util.ArrayList;

public class GameData {
	public static ArrayList<Word> words = new ArrayList<Word>();

	public static void init(Context ctx) {
		BaseGameConfig config = BaseGameConfig.get(ctx);
		words = config.createWordsTable(ctx).readWords();
		config.initWordNames(words.size(), new ArrayList<Object>(words));
	}

	public static ArrayList<Word> getStageWords(int stage) {
		ArrayList<Word> ret = new ArrayList<Word>();
		for (Word w : words) {
			if (w.stage == stage) ret.add(w);
		}
		return ret;
	}

	public static int getStageCount() {
		int max = 0;
		for (Word w : words) max = Math.max(max, w.stage);
		return max;
	}

	public static Word getWord(int id) {
		for (Word w : words) {
			if (w.id == id) return w;
		}
		return null;
	}
}
