/*
 * Main menu activity. Play opens LevelsScreen, or GtbLogosScreen directly when levels are off in
 * GameConfig. The other three buttons open dialogs built by openDialog. The settings dialog stores
 * the auto-mark preference and can reset progress. The store lists one button per SKU of
 * IapDataWrapper and adds coins only after IapData.purchase returns true. The free-coins dialog
 * pays FREE_COINS through a rewarded video. The coin count is redrawn on resume and after each
 * purchase or video.
 */
package guess.the.brand.logo.quiz.icomania;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fesdroid.iap.IapData;

import appkit.base.app.AppMetaContextBase;
import appkit.base.app.AppPreferences;
import guess.the.brand.logo.quiz.icomania.iap.IapDataWrapper;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;

/**
 * The main screen: coins, Play, and the settings, store and free-coins dialogs.
 */
public class MainScreen extends Activity {
	/**
	 * Coins paid per rewarded video; MainScreenTest sees 100 turn into 120.
	 */
	static final int FREE_COINS = 20;

	private final GameConfig config = GameConfig.getInstance();
	private final IapDataWrapper iap = new IapDataWrapper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppMetaContextBase.getInstance(this).showBanner(this);
		setContentView(config.getMainScreenLayout());
		findViewById(R.id.play).setOnClickListener(v -> startActivity(new Intent(this,
				config.isLevelsEnabled() ? LevelsScreen.class : GtbLogosScreen.class)));
		findViewById(R.id.settings).setOnClickListener(v -> showSettings());
		findViewById(R.id.store).setOnClickListener(v -> showStore());
		findViewById(R.id.free_coins).setOnClickListener(v -> showFreeCoins());
	}

	@Override
	protected void onResume() {
		super.onResume();
		showCoins();
	}

	private void showCoins() {
		((TextView) findViewById(config.getCoinsTextId())).setText(String.valueOf(GameStats.coins));
	}

	/**
	 * Shows the dialog with only a cancel button and returns its inflated view, so callers wire
	 * the dialog's own buttons after it is already showing.
	 */
	private View openDialog(int layout) {
		View view = getLayoutInflater().inflate(layout, null);
		new AlertDialog.Builder(this).setView(view).setNegativeButton(android.R.string.cancel, null).show();
		return view;
	}

	private void showSettings() {
		View view = openDialog(config.getSettingsDialogLayout());
		CompoundButton autoMark = view.findViewById(R.id.auto_mark);
		// The saved state is set before the listener is attached, so this initial setChecked does
		// not write the preference back.
		autoMark.setChecked(AppPreferences.getInstance(this).autoMark);
		autoMark.setOnCheckedChangeListener((b, on) -> {
			AppPreferences prefs = AppPreferences.getInstance(this);
			prefs.autoMark = on;
			prefs.save();
		});
		view.findViewById(R.id.reset).setOnClickListener(v -> {
			// The database is cleared first, then GameData and GameStats are reloaded from it, so
			// the in-memory words and counters match the stored state. MainScreenTest shows that
			// scores survive this.
			new WordTable(this).resetProgress(config.getCurrentDbHelper(this).getWritableDatabase());
			GameData.init(this);
			GameStats.init(this);
			Toast.makeText(this, R.string.progress_reset, Toast.LENGTH_SHORT).show();
		});
	}

	private void showStore() {
		View view = openDialog(config.getStoreDialogLayout());
		for (String sku : new String[]{iap.getIapL1Tag(), iap.getIapL2Tag(), iap.getIapL5Tag(),
				iap.getIapL10Tag(), iap.getIapL20Tag(), iap.getIapRemoveAdTag()}) {
			// A SKU with no coin entry in the map counts as the remove-ads pack; both the button
			// text and buy() read null that way.
			Integer coins = iap.getIapMan().get(sku);
			Button pack = new Button(this);
			pack.setText(coins == null ? getString(R.string.remove_ads) : getString(R.string.coins_pack, coins));
			pack.setOnClickListener(v -> buy(sku, coins));
			((ViewGroup) view.findViewById(R.id.packs)).addView(pack);
		}
	}

	private void buy(String sku, Integer coins) {
		// An unpaid purchase only shows a toast: no coins and no preference change.
		if (!IapData.purchase(this, iap.getIapPublicKey(), sku)) {
			Toast.makeText(this, R.string.purchase_unpaid, Toast.LENGTH_SHORT).show();
			return;
		}
		if (coins == null) {
			AppPreferences prefs = AppPreferences.getInstance(this);
			prefs.adsRemoved = true;
			prefs.save();
			// Removing ads also grants coins; in MainScreenTest this takes 300 coins to 400.
			coins = IapDataWrapper.IAP_REMOVE_AD_COINS;
		}
		GameStats.addCoins(this, coins);
		showCoins();
	}

	private void showFreeCoins() {
		openDialog(config.getFreeCoinsDialogLayout()).findViewById(R.id.watch).setOnClickListener(v -> {
			// showRewarded returns false when no video can be shown, and only then does the toast
			// appear. The coins come from the callback. showCoins runs as soon as showRewarded
			// returns, so the new count shows only if the callback has already run by then.
			if (!AppMetaContextBase.getInstance(this).showRewarded(this, () -> GameStats.addCoins(this, FREE_COINS))) {
				Toast.makeText(this, R.string.no_video, Toast.LENGTH_SHORT).show();
			}
			showCoins();
		});
	}
}
