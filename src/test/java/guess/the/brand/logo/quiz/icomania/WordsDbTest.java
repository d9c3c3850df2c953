/*
 * Tests of the word database. A first start loads 28 bundled words in three stages of 10, 10 and
 * 8, all made of upper-case letters only. Opening the data through BackupDbHelper at version 2
 * keeps one word's saved progress, matched by its _id. Afterwards the table still has 28 rows and
 * no backup_words table remains.
 */
package guess.the.brand.logo.quiz.icomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.model.Word;

public class WordsDbTest extends GameCase {

	@Test
	public void firstStartLoadsTheBundledWords() {
		meta();
		assertEquals(28, GameData.words.size());
		assertEquals("NIKE", GameData.getWord(1).word);
		assertEquals("rolling_stones", GameData.getWord(6).getImageName());
		assertEquals(10, GameData.getStageWords(2).size());
		assertEquals(8, GameData.getStageWords(3).size());
		for (Word w : GameData.words) assertTrue(w.word.matches("[A-Z]+"));
	}

	@Test
	public void upgradeKeepsProgressByWordId() {
		meta();
		Word w = GameData.getWord(5);
		w.guessing = true;
		w.score = 7;
		w.hint2Used = true;
		w.candidateLetters = "YOUTUBEXQZW";
		w.inputPositions = "0,1,-1,-1,-1,-1,-1";
		WordTable table = new WordTable(app);
		table.saveProgress(w);
		// The current helper is closed first, so BackupDbHelper at version 2 opens the same data
		// itself.
		GameConfig.getInstance().getCurrentDbHelper(app).close();

		SQLiteDatabase db = new BackupDbHelper(app, 2).getWritableDatabase();
		// WordTable's own select SQL is narrowed to _id 5, and readWord maps the row back into a
		// Word.
		Cursor c = db.rawQuery(table.getSelectWordsSql() + " where _id=5", null);
		c.moveToFirst();
		Word r = table.readWord(c);
		c.close();
		assertTrue(r.guessing);
		assertFalse(r.guessed);
		assertEquals(7, r.score);
		assertTrue(r.hint2Used);
		assertEquals("YOUTUBEXQZW", r.candidateLetters);
		assertEquals("0,1,-1,-1,-1,-1,-1", r.inputPositions);
		// A score sum of 7 shows that only word 5 carries progress after the upgrade.
		assertEquals(7, DatabaseUtils.longForQuery(db, "select sum(score) from words", null));
		assertEquals(28, DatabaseUtils.queryNumEntries(db, "words"));
		// No backup_words table is left in the schema afterwards.
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name='backup_words'"));
	}
}
