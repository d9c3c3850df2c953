// Replacement of appkit's promo config; this app has none.
package appkit.base.promo;

public class PromoConfig {
}
