/*
 * Holds this app's in-app product IDs and the coin amount each coin pack grants. The SKU-to-coins
 * map is static and built once, on the first getIapMan call, then passed to IapData.validateSkus;
 * the getIapL*Tag methods return the same IDs the map is keyed by.
 */
package guess.the.brand.logo.quiz.icomania.iap;

import com.fesdroid.iap.IapData;

import java.util.HashMap;

public class IapDataWrapper {
	public static final String IAP_REMOVE_AD = "guess.the.brand.logo.quiz.icomania.removead";
	public static final String IAP_HINTS_1_dollar = "android.test.purchased";
	public static final String IAP_HINTS_2_dollar = "guess.the.brand.logo.quiz.icomania.coins.420";
	public static final String IAP_HINTS_5_dollar = "guess.the.brand.logo.quiz.icomania.coins.1100";
	public static final String IAP_HINTS_10_dollar = "guess.the.brand.logo.quiz.icomania.coins.2250";
	public static final String IAP_HINTS_20_dollar = "guess.the.brand.logo.quiz.icomania.coins.4600";
	public static final int IAP_REMOVE_AD_COINS = 100;
	/**
	 * Null until setupSkuMap runs, then shared by all instances.
	 */
	private static HashMap<String, Integer >skuMap;
	private static void setupSkuMap() {
		skuMap = new HashMap<String, Integer>();
		// Coins per SKU are 200, 420, 1100, 2250 and 4600. The remove-ad SKU is not a key, so a
		// lookup for it returns null.
		skuMap.put(IAP_HINTS_1_dollar, 200);
		skuMap.put(IAP_HINTS_2_dollar, 420);
		skuMap.put(IAP_HINTS_5_dollar, 1100);
		skuMap.put(IAP_HINTS_10_dollar, 2250);
		skuMap.put(IAP_HINTS_20_dollar, 4600);
		
		IapData.validateSkus(skuMap);
	}
	
	public HashMap<String, Integer> getIapMan() {
		// For example, getIapMan().get(IAP_HINTS_5_dollar) builds the map on first use and returns
		// 1100; later calls reuse that map.
		if(skuMap == null) {
			setupSkuMap();
		}
		return skuMap;
	}
	
	public String getIapL1Tag() {
		return IAP_HINTS_1_dollar;
	}
	
	public String getIapL2Tag() {
		return IAP_HINTS_2_dollar;
	}
	
	public String getIapL5Tag() {
		return IAP_HINTS_5_dollar;
	}
	
	public String getIapL10Tag() {
		return IAP_HINTS_10_dollar;
	}
	
	public String getIapL20Tag() {
		return IAP_HINTS_20_dollar;
	}
	
	public String getIapRemoveAdTag() {
		return IAP_REMOVE_AD;
	}
	
	public String getIapPublicKey() {
		return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuFCv2mqUM2j2egxaH4l/bt8cZYNuJI2swTCykK42vaEXCNMEC00XfCk5GRDbOYqhpQpUS+dglBwLVUARQNi1pxWC2MSfpTH6TL3FxMdSUYb81FxJHQT9qj0h9AXEq3mvDdE+QF9Idf+8ltM+lj20k2GivzswEKNnRbEwglelBOt38L2jzK4DF/xojjaI/UEzjwzfDI5auEj4RWaMdpzOyZwrAmzD+tGi6r0u8YynnTXBiRr2w7stN9SoigKjGT0++ERxwJfc19SPlu1ApntkYGU2gpX9wSD1AcuhnpY9FaWahU5H+DY5agXR+3rIyWMv13bhCaCl1VMUUkbOSxJb7QIDAQAB";
	}
}
