// Unity ad network stand-in (appkit): shows nothing, see AdNetwork.
package appkit.base.ads.network;

public class UnityNetwork extends AdNetwork {
	public UnityNetwork() {
		super("unity");
	}
}
