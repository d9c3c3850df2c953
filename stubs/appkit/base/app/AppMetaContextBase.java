// Replacement of appkit's app context: created once from the manifest's meta-data
// "app_meta_context", it sets the app up, runs the startup tasks and hands out ads. The ad networks
// are stand-ins: a request picks its unit, nothing is shown, a rewarded video counts as watched.
package appkit.base.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import appkit.base.ads.network.AdmobNetwork;
import appkit.base.ads.network.FanNetwork;
import appkit.base.ads.network.UnityNetwork;
import appkit.base.ads.unit.AdUnit;
import appkit.base.app.settings.marking.MarkSettings;
import appkit.base.promo.PromoConfig;

public abstract class AppMetaContextBase {
	private static AppMetaContextBase instance;
	private long lastInterstitial = -1;

	public static synchronized AppMetaContextBase getInstance(Context ctx) {
		if (instance == null) {
			Context app = ctx.getApplicationContext();
			try {
				String name = app.getPackageManager().getApplicationInfo(app.getPackageName(),
						PackageManager.GET_META_DATA).metaData.getString("app_meta_context");
				instance = (AppMetaContextBase) Class.forName(
						name.startsWith(".") ? app.getPackageName() + name : name)
						.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("No app_meta_context in the manifest", e);
			}
			instance.initialize(app);
		}
		return instance;
	}

	public void initialize(Context context) {
		setupApp(context);
		createAdUnits(context);
		for (Runnable task : getStartupTasks(context)) {
			task.run();
		}
	}

	public abstract BaseAdConfig getAdConfig();

	public abstract AdmobNetwork getAdmobNetwork();

	public abstract FanNetwork getFanNetwork();

	public abstract UnityNetwork getUnityNetwork(Context context);

	public abstract PromoConfig getPromoConfig(Context context);

	public abstract MarkSettings getMarkSettings(Context context);

	public abstract Runnable[] getStartupTasks(Context context);

	protected abstract void setupApp(Context ctx);

	protected abstract void createAdUnits(Context ctx);

	protected abstract AdUnit[] getAllAdUnits();

	protected abstract AdUnit[] getBannerAdUnits(Context context);

	protected abstract AdUnit[] getInterstitialAdUnits(Context context);

	protected abstract AdUnit[] getRewardedAdUnits(Context context);

	protected boolean isUnityEnabled(Context ctx) {
		return getUnityNetwork(ctx) != null && getUnityNetwork(ctx).isEnabled(ctx);
	}

	/** The banner unit shown, or null. */
	public AdUnit showBanner(Context ctx) {
		return pick(ctx, getBannerAdUnits(ctx));
	}

	/** The interstitial unit shown, or null inside the config's interval after the last one. */
	public AdUnit showInterstitial(Context ctx) {
		long now = SystemClock.elapsedRealtime();
		if (lastInterstitial >= 0 && now - lastInterstitial < getAdConfig().getInterstitialInterval()) {
			return null;
		}
		AdUnit unit = pick(ctx, getInterstitialAdUnits(ctx));
		if (unit != null) lastInterstitial = now;
		return unit;
	}

	/** Plays a rewarded video; onWatched runs when it was watched. */
	public boolean showRewarded(Context ctx, Runnable onWatched) {
		AdUnit unit = pick(ctx, getRewardedAdUnits(ctx));
		if (unit != null) onWatched.run();
		return unit != null;
	}

	/** The enabled unit of highest priority; none once ads are removed. */
	protected AdUnit pick(Context ctx, AdUnit[] units) {
		AdUnit best = null;
		if (!AppPreferences.getInstance(ctx).adsRemoved) {
			for (AdUnit u : units) {
				if (u != null && u.enabled && (best == null || u.priority > best.priority)) best = u;
			}
		}
		return best;
	}
}
