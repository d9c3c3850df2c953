// Replacement of quiz.core's words table: reads every word and saves one word's progress.
package quiz.core.picture.word.game.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import quiz.core.picture.word.game.config.BaseGameConfig;
import quiz.core.picture.word.game.model.Word;

import java.util.ArrayList;

public abstract class BaseWordsTable {
	protected final Context context;

	protected BaseWordsTable(Context context) {
		this.context = context;
	}

	protected abstract Word readWord(Cursor cursor);

	protected abstract String getSelectWordsSql();

	public abstract void resetProgress(SQLiteDatabase db);

	private SQLiteDatabase db() {
		return BaseGameConfig.get(context).getCurrentDbHelper(context).getWritableDatabase();
	}

	public ArrayList<Word> readWords() {
		ArrayList<Word> words = new ArrayList<Word>();
		Cursor cursor = db().rawQuery(getSelectWordsSql(), null);
		try {
			while (cursor.moveToNext()) words.add(readWord(cursor));
		} finally {
			cursor.close();
		}
		return words;
	}

	public void saveProgress(Word w) {
		ContentValues v = new ContentValues();
		v.put("guess", w.guessed ? 1 : 0);
		v.put("guessing", w.guessing ? 1 : 0);
		v.put("score", w.score);
		v.put("hint1_use", w.hint1Used ? 1 : 0);
		v.put("hint2_use", w.hint2Used ? 1 : 0);
		v.put("cand_lett", w.candidateLetters);
		v.put("lett_states", w.letterStates);
		v.put("cand_lett_pos", w.candidateLetterPositions);
		v.put("input_pos", w.inputPositions);
		db().update("words", v, "_id=?", new String[]{String.valueOf(w.id)});
	}
}
