// Replacement of quiz.core's config provider: what hands quiz.core the game's config.
package quiz.core.picture.word.game.config;

public interface GameConfigProvider {
	BaseGameConfig getGameConfig();
}
