// Provider of the FAN network stand-in (appkit).
package appkit.base.ads.network.providers.fan;

import appkit.base.ads.network.FanNetwork;

public class FanProvider {
	private static final FanNetwork network = new FanNetwork();

	public static FanNetwork getInstance() {
		return network;
	}
}
