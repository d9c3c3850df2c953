/*
 * Maps the four screen roles the quiz framework asks for to this app's activity classes, with
 * GtbQuizScreen as the quiz screen.
 */
package guess.the.brand.logo.quiz.icomania;

import quiz.core.picture.word.game.ScreenClasses;

class ScreenRoutes extends ScreenClasses {
    @Override
    public Class getLogosScreenClass() {
        return GtbLogosScreen.class;
    }

    @Override
    public Class getMainScreenClass() {
        return MainScreen.class;
    }

    @Override
    public Class getLevelsScreenClass() {
        return LevelsScreen.class;
    }

    @Override
    public Class getQuizScreenClass() {
        return GtbQuizScreen.class;
    }
}
