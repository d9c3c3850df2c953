// Fan ad network stand-in (appkit): shows nothing, see AdNetwork.
package appkit.base.ads.network;

public class FanNetwork extends AdNetwork {
	public FanNetwork() {
		super("fan");
	}
}
