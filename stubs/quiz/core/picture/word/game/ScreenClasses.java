// Replacement of quiz.core's screen table: the activity that plays each role of the game.
package quiz.core.picture.word.game;

public abstract class ScreenClasses {
	public abstract Class getLogosScreenClass();

	public abstract Class getMainScreenClass();

	public abstract Class getLevelsScreenClass();

	public abstract Class getQuizScreenClass();
}
