// Replacement of appkit's splash screen: shows the app icon, sets the app up through its meta
// context, and calls onSplashFinished after getSplashDuration() ms.
package appkit.base.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import appkit.base.app.AppMetaContextBase;

public abstract class SplashActivity extends Activity {

	protected abstract long getSplashDuration();

	protected abstract void onSplashFinished();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView icon = new ImageView(this);
		icon.setImageResource(getApplicationInfo().icon);
		setContentView(icon);
		AppMetaContextBase.getInstance(this);
		new Handler(Looper.getMainLooper()).postDelayed(this::onSplashFinished, getSplashDuration());
	}
}
