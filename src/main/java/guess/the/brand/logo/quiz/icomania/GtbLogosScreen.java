/*
 * Lists the logos of one stage, rebuilding the whole list on every resume. The stage comes from
 * the intent's EXTRA_STAGE extra, and is 1 when it is absent. Each word of that stage gets an
 * inflated item whose picture is read from the assets and whose text is the word once guessed, or
 * "?" until then. A tap starts the quiz class that ScreenRoutes names and passes it the word's id.
 * Building the list in onResume rather than onCreate lets a logo solved in the quiz show its name
 * on return.
 */
package guess.the.brand.logo.quiz.icomania;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appkit.base.app.AppMetaContextBase;
import quiz.core.picture.word.game.QuizActivity;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;
import quiz.core.picture.word.game.model.Word;

import java.io.IOException;
import java.io.InputStream;

/**
 * The logos of one stage, solved ones showing their name; a tap opens the quiz for that logo.
 */
public class GtbLogosScreen extends Activity {
	private final GameConfig config = GameConfig.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppMetaContextBase.getInstance(this);
		setContentView(config.getLogosScreenLayout());
	}

	@Override
	protected void onResume() {
		super.onResume();
		((TextView) findViewById(config.getCoinsTextId())).setText(String.valueOf(GameStats.coins));
		ViewGroup list = findViewById(R.id.list);
		// Clears the items of the last resume, so coming back from the quiz never shows a stage
		// twice.
		list.removeAllViews();
		for (Word w : GameData.getStageWords(getIntent().getIntExtra(QuizActivity.EXTRA_STAGE, 1))) {
			View item = getLayoutInflater().inflate(config.getLogoListItemLayout(), list, false);
			// The file name comes from the word's position in GameData.words, not from its id, so
			// getWordNames() must list the names in that same order.
			String image = config.getListImageFolder() + config.getWordNames()[GameData.words.indexOf(w)] + ".png";
			try (InputStream in = getAssets().open(image)) {
				((ImageView) item.findViewById(R.id.logo_image)).setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
				// A missing or unreadable asset ends the screen with an exception instead of
				// showing an item without a picture.
				throw new IllegalStateException(e);
			}
			((TextView) item.findViewById(R.id.logo_text)).setText(w.guessed ? w.word : "?");
			// The lambda captures this loop's word, so each item starts the quiz for its own id.
			item.setOnClickListener(v -> startActivity(new Intent(this, new ScreenRoutes().getQuizScreenClass())
					.putExtra(QuizActivity.EXTRA_WORD_ID, w.id)));
			list.addView(item);
		}
	}
}
