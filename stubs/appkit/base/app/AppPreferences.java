// Replacement of appkit's app preferences: the player's switches, kept in SharedPreferences.
package appkit.base.app;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
	public boolean autoMark;
	public boolean adsRemoved;
	private final SharedPreferences prefs;

	private AppPreferences(Context context) {
		prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
		autoMark = prefs.getBoolean("autoMark", false);
		adsRemoved = prefs.getBoolean("adsRemoved", false);
	}

	public static AppPreferences getInstance(Context context) {
		return new AppPreferences(context);
	}

	public void save() {
		prefs.edit().putBoolean("autoMark", autoMark).putBoolean("adsRemoved", adsRemoved).apply();
	}
}
