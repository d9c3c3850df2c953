/*
 * Quiz screen activity that logs each lifecycle step under the GtbQuizScreen tag before handing it
 * to QuizActivity. It also gives the base class the ScreenRoutes mapping of screens to this app's
 * activity classes.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Intent;
import android.os.Bundle;

import com.fesdroid.util.DebugLog;

import quiz.core.picture.word.game.QuizActivity;
import quiz.core.picture.word.game.ScreenClasses;

public class GtbQuizScreen extends QuizActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.d("GtbQuizScreen", "onCreate()");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        DebugLog.d("GtbQuizScreen", "onResume()");
        super.onResume();
    }

    @Override
    protected void onPause() {
        DebugLog.d("GtbQuizScreen", "onPause()");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        DebugLog.d("GtbQuizScreen", "onDestroy()");
        super.onDestroy();
    }

    @Override
    protected ScreenClasses createScreenClasses() {
        // A new ScreenRoutes is made on each call.
        return new ScreenRoutes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
