// Admob ad network stand-in (appkit): shows nothing, see AdNetwork.
package appkit.base.ads.network;

public class AdmobNetwork extends AdNetwork {
	public AdmobNetwork() {
		super("admob");
	}
}
