/*
 * Splash activity that waits its 800 duration, then opens MainScreen and finishes itself so it
 * leaves the back stack.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Intent;

import appkit.base.splash.SplashActivity;

public class SplashScreen extends SplashActivity {

    @Override
    protected long getSplashDuration() {
        return 800;
    }

    @Override
    protected void onSplashFinished() {
        Intent intent = new Intent();
        intent.setClass(this, MainScreen.class);
        startActivity(intent);
        finish();
    }
}
