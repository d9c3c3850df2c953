// Replacement of the older quiz-common screen getter: the older version's screen roles, mapped
// onto quiz.core's screen table.
package icomania.icon.pop.quiz.common;

import quiz.core.picture.word.game.ScreenClasses;

public abstract class ActivityClassGetterBase extends ScreenClasses {
	public abstract Class getStageListActivity();

	public abstract Class getIconListActivity();

	public abstract Class getWordQuizActivity();

	public abstract Class getGuessOverActivity();

	@Override
	public Class getLevelsScreenClass() {
		return getStageListActivity();
	}

	@Override
	public Class getLogosScreenClass() {
		return getIconListActivity();
	}

	@Override
	public Class getQuizScreenClass() {
		return getWordQuizActivity();
	}

	@Override
	public Class getMainScreenClass() {
		return getStageListActivity();
	}
}
