// Provider of the AdMob network stand-in (appkit).
package appkit.base.ads.network.providers.admob;

import appkit.base.ads.network.AdmobNetwork;

public class AdmobProvider {
	private static final AdmobNetwork network = new AdmobNetwork();

	public static AdmobNetwork getInstance() {
		return network;
	}
}
