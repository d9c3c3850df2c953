// Replacement of the older quiz-common word quiz: quiz.core's quiz, routed by the older getter.
package icomania.icon.pop.quiz.common;

import quiz.core.picture.word.game.QuizActivity;
import quiz.core.picture.word.game.ScreenClasses;

public abstract class WordQuizActivityBase extends QuizActivity {

	protected abstract ActivityClassGetterBase getActivityGetter();

	@Override
	protected ScreenClasses createScreenClasses() {
		return getActivityGetter();
	}
}
