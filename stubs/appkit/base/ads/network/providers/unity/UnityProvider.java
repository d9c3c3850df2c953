// Provider of the Unity network stand-in (appkit).
package appkit.base.ads.network.providers.unity;

import android.content.Context;

import appkit.base.ads.network.UnityNetwork;

public class UnityProvider {
	private static final UnityNetwork network = new UnityNetwork();

	public static UnityNetwork getInstance(Context context) {
		return network;
	}
}
