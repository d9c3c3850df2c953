/*
 * Supplies the app-wide wiring the shared quiz framework asks its application for: metadata, ad
 * network adapters, ad instance sets, purchase items, promo settings and startup work. Ad
 * instances are looked up by tag and given eCPM values in initAdInstanceDefinitions, and the
 * createAdInstanceSet methods then group those same objects into ordered arrays, so that method
 * must run before any of them. Metadata and the survey adapter are built lazily on first request
 * and cached in fields; most other adapters come from each implementation's getInstance.
 */
package guess.the.brand.logo.quiz.icomania;

import android.app.Activity;

import com.fesdroid.ad.VideoAdBaseHandler;
import com.fesdroid.ad.adapter.AdmobAdapter;
import com.fesdroid.ad.adapter.AppodealAdapter;
import com.fesdroid.ad.adapter.ChartboostAdapter;
import com.fesdroid.ad.adapter.FacebookANAdapter;
import com.fesdroid.ad.adapter.PollfishAdapter;
import com.fesdroid.ad.adapter.UnityAdsAdapter;
import com.fesdroid.ad.adapter.impl.admob.AdmobAdapterImpl;
import com.fesdroid.ad.adapter.impl.appodeal.AppodealAdapterImpl;
import com.fesdroid.ad.adapter.impl.facebook.FacebookANAdapterImpl;
import com.fesdroid.ad.adapter.impl.pollfish.PollfishAdapterImpl;
import com.fesdroid.ad.adapter.impl.unityads.UnityAdsAdapterImpl;
import com.fesdroid.ad.adapter.listener.UnityAdsCustomListener;
import com.fesdroid.ad.mediation.AdInstanceDefinition;
import com.fesdroid.app.BaseApplication;
import com.fesdroid.app.config.model.PromoAppConfig;
import com.fesdroid.content.AppMetaDataBase;
import com.fesdroid.facebook.FacebookCommonUtilImpl;
import com.fesdroid.iap.IapItem;

import guess.the.brand.logo.quiz.icomania.util.AppMetaData;
import guess.the.brand.logo.quiz.icomania.util.InitTask;

import icomania.icon.pop.quiz.common.iap.IapItemCollections;
import icomania.icon.pop.quiz.common.util.SoundManager;

import java.util.ArrayList;

public class MyApplication extends BaseApplication {
	
	/**
	 * Cached metadata, set only by getAppMetaData; getShowInterstitialAdTimeInterval reads it
	 * directly.
	 */
	AppMetaDataBase mAppMeta;
	
	/**
	 * Ad instances filled by initAdInstanceDefinitions; one object can appear in several of the
	 * sets below, as admob_1 does in the first and launch-top sets.
	 */
	AdInstanceDefinition mAdmob1;
	AdInstanceDefinition mAdmob2;
	AdInstanceDefinition mAdmob3;
	AdInstanceDefinition mAdmob4;
	AdInstanceDefinition mAdmob5;
	AdInstanceDefinition mAdmob6;
	AdInstanceDefinition mAppodeal1;
	
	/**
	 * Built on the first getPollfishAdapter call and reused after.
	 */
	PollfishAdapter mPollfish;
	
	
	public MyApplication() {
		super();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
    public AppMetaDataBase getAppMetaData() {
		// The first call builds an AppMetaData, and every later call returns that same object.
		if (null == mAppMeta) mAppMeta = new AppMetaData();
		return mAppMeta;
    }
	
	@Override
    public VideoAdBaseHandler getVideoAdHandler() {
		// This hook, the Chartboost adapter and the Unity Ads listener return null, while Unity
		// Ads itself still gets an adapter below.
		return null;
    }

	@Override
	public ChartboostAdapter getChartboostAdapter() {
		return null;
	}

	@Override
	public UnityAdsAdapter getUnityAdsAdapter() {
		return UnityAdsAdapterImpl.getInstance();
	}
	@Override
    public UnityAdsCustomListener getUnityAdsCustomListener() {
		return null;
    }
	
	@Override
	public PollfishAdapter getPollfishAdapter() {
		// Only the first call constructs and configures the adapter; the surveys are tied to the
		// three dialog activities, named by their fully qualified class names.
		if (mPollfish == null) {
			mPollfish = new PollfishAdapterImpl(0L, 0L);
			mPollfish.setActivitiesToIncentiveSurvey(new String[]{
					"icomania.icon.pop.quiz.common.view.FreeCoinsActivityDialog", 
					"icomania.icon.pop.quiz.common.view.StoreWordActivityDialog", 
					"icomania.icon.pop.quiz.common.view.OldFreeCoinsDialog" 
			});
		}
		return mPollfish;
	}
	
	@Override
	public AppodealAdapter getAppodealAdapter() {
		return AppodealAdapterImpl.getInstance(this);
	}

	@Override
	public FacebookANAdapter getFacebookANAdapter() {
		return FacebookANAdapterImpl.getInstance(this);
	}

	@Override
	public AdmobAdapter getAdmobAdapter() {
		return AdmobAdapterImpl.getInstance();
	}

	@Override
	protected void setupNotificationInfo() {
		InitTask.setupNotificationInfoStaticly(MyApplication.this);
	}
	
	@Override
	public long getShowInterstitialAdTimeInterval() {
		// There is no null check here, so getAppMetaData must have been called first or this
		// throws NullPointerException.
		return mAppMeta.mShowInterstitialAdTimeInterval;
	}
	
	@Override
	public Runnable[] getProjectInitTasks(final Activity activity) {
		// A single task whose three init calls run in order, passing the given activity to the
		// common InitTask and the Facebook helper, and the application context to SoundManager and
		// the Facebook init.
		return new Runnable[] {
			new Runnable() {

				@Override
				public void run() {
					
					icomania.icon.pop.quiz.common.util.InitTask.init(activity, MyApplication.this);
					
					SoundManager.init(MyApplication.this.getApplicationContext());
					
					FacebookCommonUtilImpl.getInstance(activity).init(MyApplication.this.getApplicationContext());
					
				}
				
			}
		};
	}

	@Override
	protected void initAdInstanceDefinitions() {
		// Each tag is resolved and its eCPM set, from 10 for admob_1 down to 2 for admob_6, with
		// appodeal_1 at 7 between admob_2 and admob_3.
		mAdmob1 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "admob_1").setEcpm(10);
		mAdmob2 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "admob_2").setEcpm(8);
		mAppodeal1 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "appodeal_1").setEcpm(7);
		mAdmob3 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "admob_3").setEcpm(5);
		mAdmob4 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "admob_4").setEcpm(4);
		mAdmob5 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "admob_5").setEcpm(3);
		mAdmob6 = AdInstanceDefinition.getAdInstanceByInstanceTag(this, "admob_6").setEcpm(2);
	}

	@Override
	protected AdInstanceDefinition[] createAdInstanceSetForFirst() {
		// Sizing the target array to the list length lets toArray fill and return it, so the
		// result here is [admob_1, admob_2]. A field still null because initAdInstanceDefinitions
		// has not run goes in as null.
		ArrayList<AdInstanceDefinition> adList = new ArrayList<AdInstanceDefinition>(2);
		adList.add(mAdmob1);
		adList.add(mAdmob2);
		AdInstanceDefinition[] ads = new AdInstanceDefinition[adList.size()];
		ads = adList.toArray(ads);
		return ads;
	}

	@Override
	protected AdInstanceDefinition[] createAdInstanceSetForSecond() {
		ArrayList<AdInstanceDefinition> adList = new ArrayList<AdInstanceDefinition>(5);
		adList.add(mAppodeal1);
		adList.add(mAdmob3);
		adList.add(mAdmob4);
		adList.add(mAdmob5);
		adList.add(mAdmob6);
		AdInstanceDefinition[] ads = new AdInstanceDefinition[adList.size()];
		ads = adList.toArray(ads);
		return ads;
	}

	@Override
	protected AdInstanceDefinition[] createAdInstanceSetForThird() {
		// An empty set: the result is a zero-length array, not null.
		ArrayList<AdInstanceDefinition> adList = new ArrayList<AdInstanceDefinition>(0);
		AdInstanceDefinition[] ads = new AdInstanceDefinition[adList.size()];
		ads = adList.toArray(ads);
		return ads;
	}

	@Override
	protected AdInstanceDefinition[] createAdInstanceSetForLaunchTop() {
		// Launch top pairs admob_1 (eCPM 10) with appodeal_1 (7); launch bottom below uses admob_2
		// (8) and admob_6 (2).
		ArrayList<AdInstanceDefinition> adList = new ArrayList<AdInstanceDefinition>(2);
		adList.add(mAdmob1);
		adList.add(mAppodeal1);
		AdInstanceDefinition[] ads = new AdInstanceDefinition[adList.size()];
		ads = adList.toArray(ads);
		return ads;
	}

	@Override
	protected AdInstanceDefinition[] createAdInstanceSetForLaunchBottom() {
		ArrayList<AdInstanceDefinition> adList = new ArrayList<AdInstanceDefinition>(2);
		adList.add(mAdmob2);
		adList.add(mAdmob6);
		AdInstanceDefinition[] ads = new AdInstanceDefinition[adList.size()];
		ads = adList.toArray(ads);
		return ads;
	}
	
	@Override
	public ArrayList<IapItem> getIapItems() {
		// Delegates to the shared IapItemCollections for this application.
		return IapItemCollections.getInstance(MyApplication.this).getIapItems();
	}

	@Override
	public PromoAppConfig getPromoAppConfig() {
		// Builds a fresh config on each call; its only setting is that the promo award is coins.
		PromoAppConfig config = new PromoAppConfig();
		config.mAwardType = PromoAppConfig.PromoAppAwardType.Award_Coins;
		return config;
	}

}
