// Replacement of appkit's ad unit: a tag, whether it may show, and its priority.
package appkit.base.ads.unit;

import android.content.Context;

public class AdUnit {
	public final String tag;
	public final boolean enabled;
	public int priority;

	private AdUnit(String tag, boolean enabled) {
		this.tag = tag;
		this.enabled = enabled;
	}

	public static AdUnit create(Context ctx, String tag, boolean enabled) {
		return new AdUnit(tag, enabled);
	}

	public static AdUnit createDefault(Context ctx, String tag) {
		return create(ctx, tag, true);
	}

	public AdUnit withPriority(int priority) {
		this.priority = priority;
		return this;
	}
}
