// Replacement of quiz.core's database helper: words.db, filled from the bundled words data
// (assets/words.tsv, its first line the column names) at the manifest's versionCode. An upgrade
// rebuilds the words with the new data and keeps the player's progress through backup_words.
package quiz.core.picture.word.game.db.backup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public abstract class BaseDbHelper extends SQLiteOpenHelper {
	private final Context context;

	protected BaseDbHelper(Context context, int version) {
		super(context.getApplicationContext(), "words.db", null, version);
		this.context = context.getApplicationContext();
	}

	public static int getDbVersion(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	protected abstract String getCreateWordsTableSql();

	protected abstract String getCreateBackupTableSql();

	protected abstract String getBackupInsertSql();

	protected abstract void restoreBackup(SQLiteDatabase db);

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(getCreateWordsTableSql());
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				context.getAssets().open("words.tsv"), StandardCharsets.UTF_8))) {
			String[] columns = in.readLine().split("\t");
			String sql = "INSERT INTO words (" + String.join(",", columns) + ") VALUES (?"
					+ ",?".repeat(columns.length - 1) + ")";
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				db.execSQL(sql, line.split("\t"));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Words data unreadable", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(getCreateBackupTableSql());
		db.execSQL(getBackupInsertSql());
		db.execSQL("DROP TABLE words");
		onCreate(db);
		restoreBackup(db);
		db.execSQL("DROP TABLE backup_words");
	}

	protected void closeCursor(Cursor cursor) {
		if (cursor != null) cursor.close();
	}
}
