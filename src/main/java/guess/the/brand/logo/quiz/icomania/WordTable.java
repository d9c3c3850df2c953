/*
 * Maps rows of the words table to Word objects and resets stored progress. readWord reads columns
 * by position, so it depends on the exact column order in getSelectWordsSql. WordRecord fills in
 * and trims image names on demand.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fesdroid.util.DebugLog;

import quiz.core.picture.word.game.db.BaseWordsTable;
import quiz.core.picture.word.game.model.Word;

class WordTable extends BaseWordsTable {

    WordTable(Context context) {
        super(context);
    }

    @Override
    protected Word readWord(Cursor cursor) {
        Word r = new WordRecord();

        // Indexes run from 0 to 17 in getSelectWordsSql order, so adding or moving a selected
        // column shifts every later read.
        int i = 0;
        r.id = cursor.getInt(i++);
        r.word = cursor.getString(i++);
        r.hint1 = cursor.getString(i++);
        // Flags are true only when the stored integer is exactly 1, so 0 or 2 both give false.
        r.hint1Used = cursor.getInt(i++) == 1;
        r.hint2 = cursor.getString(i++);
        r.hint2Used = cursor.getInt(i++) == 1;
        r.imageName = cursor.getString(i++);
        r.candidateLetters = cursor.getString(i++);
        r.letterStates = cursor.getString(i++);
        r.candidateLetterPositions = cursor.getString(i++);
        r.inputPositions = cursor.getString(i++);
        r.guessing = cursor.getInt(i++) == 1;
        r.difficultyLevel = cursor.getInt(i++);
        r.stage = cursor.getInt(i++);
        r.enabled = cursor.getInt(i++) == 1;

        r.category = cursor.getString(i++);

        r.guessed = cursor.getInt(i++) == 1;
        r.score = cursor.getInt(i++);
        // The answer is upper-cased, so abc becomes ABC; a null word is left null.
        if(r.word != null){
            r.word = r.word.toUpperCase();
        }

        return r;
    }

    @Override
    protected String getSelectWordsSql() {
        return "select _id, use_word, hint1, hint1_use, hint2, hint2_use, image_name, "
                + "cand_lett, lett_states, cand_lett_pos, input_pos, guessing, diff_level, "
                + "stage, enable, category, guess, score"
                + " from words";
    }

    @Override
    public void resetProgress(SQLiteDatabase db) {
        // Clears guess state, skips, hint use and the stored letter layouts for every word; score
        // is left unchanged.
        String sql = "update words set guess=0, guessing=0, skip=0, hint1_use=0, "
                + "hint2_use=0, cand_lett=NULL, cand_lett_pos=NULL, lett_states=NULL, "
                + "input_pos=NULL";

        // The SQL is logged only when DebugLog is enabled.
        if (DebugLog.enabled) {
            DebugLog.log("WordsDbGtb1", "update sql=" + sql);
        }

        db.execSQL(sql);
    }

    public static class WordRecord extends Word {
        @Override
        public String getImageName() {

            // Without a stored image name, the icon name is built from the word id
            if(imageName == null){
                imageName = "_icon_" + id;
            }

            //For Images with .png
            if(imageName.endsWith(".png")){
                // Only the suffix is removed. For example, "logo.png" becomes "logo".
                imageName = imageName.substring(0, imageName.length() - ".png".length());
            }
            // The derived or trimmed name is written back into imageName. For example, id 7 with
            // no stored name yields _icon_7, and later calls return it directly.
            return imageName;
        }

        /**
         * The private constructor means records are made only from inside WordTable, as readWord
         * does.
         */
        private WordRecord() {}
    }
}
