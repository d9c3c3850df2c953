/*
 * Defines the words table and a backup_words side table that hold the same per-word progress, and
 * copies progress between the two. getBackupInsertSql copies each word's guess state, letters,
 * positions and hint use into backup_words, keyed by its _id. restoreBackup later writes those
 * values back onto the words rows with matching ids.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import quiz.core.picture.word.game.db.backup.BaseDbHelper;

public class BackupDbHelper extends BaseDbHelper {
    protected BackupDbHelper(Context context, int DATABASE_NEW_VERSION) {
        super(context, DATABASE_NEW_VERSION);
    }

    @Override
    protected String getCreateWordsTableSql() {
        // Schema for the words table. Its progress columns are the ones copied by
        // getBackupInsertSql and cleared by WordTable.resetProgress.
        return "CREATE TABLE IF NOT EXISTS words" +
        "(_id INTEGER PRIMARY KEY, old_id INTERGER, use_word TEXT, to_use INTEGER, word_length INTEGER, word_1 TEXT, image_name TEXT, image_full TEXT," +
                " hint1 TEXT, hint1_use INTEGER, " +
                "hint2 TEXT, hint2_use INTEGER, category TEXT, diff_level INTEGER, enable INTEGER, stage INTEGER, fapp TEXT," +
                " guess INTEGER, guessing integer, score INTEGER,skip integer, cand_lett TEXT, lett_states TEXT, " +
                "cand_lett_pos TEXT,  input_pos TEXT, wiki_url TEXT);";
    }

    @Override
    protected String getCreateBackupTableSql() {
        // word_id is the primary key, so each word can have at most one backup row.
        return "CREATE TABLE IF NOT EXISTS backup_words (word_id INTEGER PRIMARY KEY, guess INTEGER, guessing INTEGER, " +
                "score INTEGER, cand_lett TEXT, lett_states TEXT, cand_lett_pos TEXT, input_pos TEXT, hint1_use INTEGER, hint2_use INTEGER);";
    }

    @Override
    protected String getBackupInsertSql() {
        // The insert lists no column names, so the selected columns must follow the backup_words
        // column order; _id lands in word_id.
        return "insert into backup_words select _id, guess, guessing, score, cand_lett, lett_states, cand_lett_pos, input_pos," +
                "hint1_use, hint2_use from words";
    }

    @Override
    protected void restoreBackup(SQLiteDatabase db) {
        // This select order differs from the table order, with guessing at index 7, so the cursor
        // indexes below follow this string rather than the schema.
        String sql = "select word_id, guess, score, cand_lett, lett_states, cand_lett_pos, input_pos, guessing, hint1_use, hint2_use from backup_words";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Each backup row updates the words row with the same _id. A word_id with no
                // matching row changes nothing, and an empty backup leaves words untouched.
                while (!cursor.isAfterLast()) {

                    int word_id = cursor.getInt(0);
                    int guess = cursor.getInt(1);
                    int score = cursor.getInt(2);
                    String cand_lett = cursor.getString(3);
                    String lett_states = cursor.getString(4);
                    String cand_lett_pos = cursor.getString(5);
                    String input_pos = cursor.getString(6);
                    int guessing = cursor.getInt(7);
                    int hint1_use = cursor.getInt(8);
                    int hint2_use = cursor.getInt(9);
                    db.execSQL("update words set guess=?, " +
                            "guessing=?, score=?, cand_lett=?, lett_states=?, cand_lett_pos=?, input_pos=? , hint1_use=?, hint2_use=? where _id=?",
                            new Object[]{guess, guessing, score, cand_lett, lett_states, cand_lett_pos, input_pos,
                                    hint1_use, hint2_use, word_id});

                    cursor.moveToNext();
                }
            }
        } finally {
            // Closing in finally releases the cursor even when the query or an update throws.
            closeCursor(cursor);
        }
    }
}
