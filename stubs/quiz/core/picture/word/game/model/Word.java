// Replacement of quiz.core's word model: one logo's answer, hints and the player's progress on it.
package quiz.core.picture.word.game.model;

public class Word {
	public int id, difficultyLevel, stage, score;
	public String word, hint1, hint2, imageName, category;
	public String candidateLetters, letterStates, candidateLetterPositions, inputPositions;
	public boolean hint1Used, hint2Used, guessing, enabled, guessed;

	public String getImageName() {
		return imageName;
	}
}
