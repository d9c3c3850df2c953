/*
 * Maps each screen role the shared quiz code asks for to this app's activity class; the word-quiz
 * and guess-over roles both resolve to WordQuizActivity.
 */
package guess.the.brand.logo.quiz.icomania;

import icomania.icon.pop.quiz.common.ActivityClassGetterBase;

public class ActivityClassGetter extends ActivityClassGetterBase {

	@Override
	public Class getStageListActivity() {
		return LevelsScreen.class;
	}

	@Override
	public Class getIconListActivity() {
		return GtbLogosScreen.class;
	}

	@Override
	public Class getWordQuizActivity() {
		return WordQuizActivity.class;
	}

	@Override
	public Class getGuessOverActivity() {
		return WordQuizActivity.class;
	}

}
