// Replacement of quiz.core's game config: what each game supplies (layouts, icons, sounds, rules,
// words), reached through the app's meta context.
package quiz.core.picture.word.game.config;

import android.content.Context;

import appkit.base.app.AppMetaContextBase;
import quiz.core.picture.word.game.db.BaseWordsTable;
import quiz.core.picture.word.game.db.backup.BaseDbHelper;

import java.util.ArrayList;

public abstract class BaseGameConfig {

	public static BaseGameConfig get(Context ctx) {
		return ((GameConfigProvider) AppMetaContextBase.getInstance(ctx)).getGameConfig();
	}

	public boolean isRightAnswer(String input, String word) {
		return normalizeWord(input).equals(normalizeWord(word));
	}

	protected abstract String normalizeWord(String word);

	protected abstract String[] getWordNames();

	protected abstract int[] getStageBackgrounds();

	protected abstract int getStageLockIcon();

	public abstract String[] getSoundPaths();

	public abstract int[] getHintButtonIcons();

	public abstract int[] getInputStateIcons();

	public abstract boolean isImageQuiz();

	public abstract String getImageFolder();

	public abstract String getListImageFolder();

	public abstract String getQuizImageFolder();

	public abstract int getQuizScreenLayout();

	public abstract int getSettingsDialogLayout();

	public abstract int getLevelsScreenLayout();

	public abstract int getLevelItemLayout();

	public abstract int getUnlockLevelDialogLayout();

	public abstract int getUnlockWordTextId();

	public abstract int getFreeCoinsDialogLayout();

	public abstract int getOptionalLayout();

	public abstract int getMainScreenLayout();

	public abstract int getShowHintDialogLayout();

	public abstract int getStoreDialogLayout();

	public abstract int getCandidateLetterIcon();

	public abstract int getLogoListItemLayout();

	public abstract int getLogosScreenLayout();

	public abstract int getCoinsTextId();

	public abstract BaseWordsTable createWordsTable(Context context);

	public abstract BaseDbHelper getCurrentDbHelper(Context ctx);

	public abstract int[] getStageUnlockThresholds();

	public abstract boolean isStagesLocked();

	public abstract boolean isLevelsEnabled();

	public abstract boolean isWordLengthShown();

	public abstract void initWordNames(int wordsNumber, ArrayList<Object> words);
}
