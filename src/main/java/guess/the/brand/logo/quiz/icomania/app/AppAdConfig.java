/*
 * Replaces the base ad configuration's interstitial pause with 110000 ms; AdsSetupTest waits
 * exactly this long before the next interstitial appears.
 */
package guess.the.brand.logo.quiz.icomania.app;

import appkit.base.app.BaseAdConfig;

/**
 * This app's ad settings: at least 110 s between two interstitials.
 */
public class AppAdConfig extends BaseAdConfig {

	@Override
	public long getInterstitialInterval() {
		return 110000L;
	}
}
