// Ad network stand-in (appkit): shows nothing. It is enabled unless its switch, kept in the
// "ad_networks" preferences under the network's name, is off.
package appkit.base.ads.network;

import android.content.Context;

public abstract class AdNetwork {
	private final String name;

	protected AdNetwork(String name) {
		this.name = name;
	}

	public boolean isEnabled(Context ctx) {
		return ctx.getSharedPreferences("ad_networks", Context.MODE_PRIVATE).getBoolean(name, true);
	}
}
