// Billing stand-in for com.fesdroid's in-app purchases: no store is reached, so every purchase
// answers unpaid. Only a test's own call to setPaid may change that.
package com.fesdroid.iap;

import android.content.Context;

import java.util.Map;

public class IapData {
	private static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	/** Refuses a product id that is empty and coins that are not positive. */
	public static void validateSkus(Map<String, Integer> skus) {
		for (Map.Entry<String, Integer> e : skus.entrySet()) {
			if (e.getKey() == null || e.getKey().isEmpty() || e.getValue() == null || e.getValue() <= 0) {
				throw new IllegalArgumentException("Bad product: " + e.getKey() + "=" + e.getValue());
			}
		}
	}

	/** Asks the store for the product; true only when it is paid. */
	public static boolean purchase(Context ct, String publicKey, String sku) {
		return paid;
	}
}
