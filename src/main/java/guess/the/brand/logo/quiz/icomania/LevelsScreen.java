/*
 * Shows one item per stage, numbered from 1 up to GameData.getStageCount(), and rebuilds them on
 * every resume. Each item shows its stage's guessed words out of all its words. It takes the
 * locked background and lock icon while missing() is above zero. A tap goes through open(), which
 * asks missing() again at tap time. A locked stage then shows a dialog with the number of logos
 * still needed, and an open one starts GtbLogosScreen with the stage in EXTRA_STAGE.
 */
package guess.the.brand.logo.quiz.icomania;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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

import java.util.List;

/**
 * One item per stage: solved/total, locked or not; an unlocked stage opens its logos.
 */
public class LevelsScreen extends Activity {
	private final GameConfig config = GameConfig.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppMetaContextBase.getInstance(this);
		setContentView(config.getLevelsScreenLayout());
	}

	@Override
	protected void onResume() {
		super.onResume();
		((TextView) findViewById(config.getCoinsTextId())).setText(String.valueOf(GameStats.coins));
		ViewGroup list = findViewById(R.id.list);
		list.removeAllViews();
		for (int s = 1; s <= GameData.getStageCount(); s++) {
			List<Word> words = GameData.getStageWords(s);
			int solved = 0;
			for (Word w : words) {
				if (w.guessed) solved++;
			}
			// Locking depends on the total of guessed logos over all stages, not on the count
			// solved in this stage.
			boolean locked = missing(s) > 0;
			View item = getLayoutInflater().inflate(config.getLevelItemLayout(), list, false);
			// Index 0 of the background pair is the locked look and index 1 the open one.
			item.setBackgroundResource(config.getStageBackgrounds()[locked ? 0 : 1]);
			((TextView) item.findViewById(R.id.stage_text)).setText(getString(R.string.stage_item, s, solved, words.size()));
			ImageView lock = item.findViewById(R.id.stage_lock);
			lock.setImageResource(config.getStageLockIcon());
			lock.setVisibility(locked ? View.VISIBLE : View.GONE);
			// The loop counter changes, so the lambda gets an effectively final copy.
			final int stage = s;
			item.setOnClickListener(v -> open(stage));
			list.addView(item);
		}
	}

	/** How many more guessed logos unlock the stage. */
	int missing(int stage) {
		// The threshold array is read at stage - 1 and needs an entry for every stage. For
		// example, a threshold of 8 with 7 logos guessed gives 1. Once more are guessed the result
		// goes negative, which callers treat like 0, since they only test for > 0. With locking
		// off it is always 0.
		return config.isStagesLocked() ? config.getStageUnlockThresholds()[stage - 1] - GameStats.guessed : 0;
	}

	private void open(int stage) {
		if (missing(stage) > 0) {
			// Inflated without a parent, because the dialog takes over the view.
			View view = getLayoutInflater().inflate(config.getUnlockLevelDialogLayout(), null);
			((TextView) view.findViewById(config.getUnlockWordTextId())).setText(getString(R.string.unlock_more, missing(stage)));
			new AlertDialog.Builder(this).setView(view).setPositiveButton(android.R.string.ok, null).show();
		} else {
			startActivity(new Intent(this, GtbLogosScreen.class).putExtra(QuizActivity.EXTRA_STAGE, stage));
		}
	}
}
