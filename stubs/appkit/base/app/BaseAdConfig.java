// Replacement of appkit's ad config: what an app sets about when its ads show.
package appkit.base.app;

public abstract class BaseAdConfig {
	/** The least time in ms between two interstitials. */
	public abstract long getInterstitialInterval();
}
