/*
 * Supplies the app framework with its ad networks, ad units, mark settings, startup work and game
 * configuration. createAdUnits builds each AdUnit into a field. It gates the FAN units on the FAN
 * network being enabled and the Unity units on isUnityEnabled. The banner, interstitial and
 * rewarded getters then gather those fields into arrays, rechecking the same network conditions
 * with the context they are given. The getters only read the fields, so createAdUnits must have
 * run first for them to hold units.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Context;

import appkit.base.ads.network.AdmobNetwork;
import appkit.base.ads.network.FanNetwork;
import appkit.base.ads.network.UnityNetwork;
import appkit.base.ads.network.providers.admob.AdmobProvider;
import appkit.base.ads.network.providers.fan.FanProvider;
import appkit.base.ads.network.providers.unity.UnityProvider;
import appkit.base.ads.unit.AdUnit;
import appkit.base.app.AppMetaContextBase;
import appkit.base.app.AppPreferences;
import appkit.base.app.BaseAdConfig;
import appkit.base.app.settings.marking.MarkSettings;
import appkit.base.promo.PromoConfig;
import guess.the.brand.logo.quiz.icomania.app.AppAdConfig;
import guess.the.brand.logo.quiz.icomania.app.AppSetup;
import quiz.core.picture.word.game.config.BaseGameConfig;
import quiz.core.picture.word.game.config.GameConfigProvider;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;

import java.util.ArrayList;

public class AppMetaContext extends AppMetaContextBase implements GameConfigProvider {
    private AdUnit fanBannerAd1;
    private AdUnit admobBannerAd1, admobBannerAd2, admobBannerAd3;

    private AppAdConfig adConfig;

    private AdUnit fanInterstitial1, admobInterstitial1, admobInterstitial2, admobInterstitial3;
    private AdUnit unityVideoAd1;
    private AdUnit unityRewardedVideoAd1;
    private AdUnit admobRewardedVideoAd1;
    private AdUnit fanRewardedVideoAd1;

    @Override
    public BaseAdConfig getAdConfig() {
        // Built lazily on the first call and reused afterwards, so every caller shares one
        // AppAdConfig.
        if(adConfig==null){
            adConfig = new AppAdConfig();
        }
        return adConfig;
    }

    @Override
    public AdmobNetwork getAdmobNetwork() {
        return AdmobProvider.getInstance();
    }

    @Override
    protected void setupApp(Context ctx) {
        AppSetup.run(ctx);
    }

    @Override
    public FanNetwork getFanNetwork() {
        return FanProvider.getInstance();
    }

    @Override
    public PromoConfig getPromoConfig(Context context) {
        // No promo configuration is supplied; callers receive null.
        return null;
    }

    @Override
    public UnityNetwork getUnityNetwork(Context context) {
        return UnityProvider.getInstance(context);
    }


    @Override
    public MarkSettings getMarkSettings(Context context) {
        // A fresh MarkSettings is built on each call from the stored autoMark preference: true
        // gives mode 1, false gives mode 0.
        MarkSettings ret = new MarkSettings();
        if(AppPreferences.getInstance(context).autoMark){
            ret.mode = 1;
        }else{
            ret.mode = 0;
        }
        return ret;
    }

    @Override
    public void initialize(final Context context) {
        super.initialize(context);
    }

    @Override
    protected void createAdUnits(Context ctx) {
        // The admob units are built unconditionally, unlike the FAN and Unity units below, so they
        // exist whenever this method has run.
        admobInterstitial1 = AdUnit.create(ctx, "admob_1",
                true).withPriority(25);
        admobInterstitial2 = AdUnit.create(ctx, "admob_2",
                true).withPriority(15);
        admobInterstitial3 = AdUnit.create(ctx, "admob_3",
                false).withPriority(9);

        admobRewardedVideoAd1 = AdUnit.createDefault(ctx, "admob_rwva_1").withPriority(9);

        admobBannerAd1 = AdUnit.create(ctx, "admob_bar_1", true).withPriority(23);
        admobBannerAd2 = AdUnit.create(ctx, "admob_bar_2", true).withPriority(13);
        admobBannerAd3 = AdUnit.create(ctx, "admob_bar_3", false).withPriority(3);

        // The FAN units are built only when the network exists and reports itself enabled for this
        // context; otherwise the three FAN fields stay null.
        if(getFanNetwork()!=null && getFanNetwork().isEnabled(ctx)) {

            fanBannerAd1 = AdUnit.createDefault(ctx, "fan_bar_1").withPriority(3);
            fanInterstitial1 = AdUnit.createDefault(ctx, "fan_1").withPriority(21);
            fanRewardedVideoAd1 = AdUnit.createDefault(ctx, "fan_rwva_1").withPriority(13);
        }
        // Unity units follow the same rule through isUnityEnabled, leaving both Unity fields null
        // when it returns false.
        if(isUnityEnabled(ctx)){
            unityVideoAd1 = AdUnit.createDefault(ctx, "unityva_1").withPriority(33);
            unityRewardedVideoAd1 = AdUnit.createDefault(ctx, "unity_rwva_1").withPriority(10);

        }
    }

    @Override
    protected AdUnit[] getAllAdUnits() {
        // Lists every unit field in a fixed order regardless of the network checks, so entries for
        // FAN or Unity units that were never built are null.
        return new AdUnit[] {admobInterstitial1, admobInterstitial2, admobInterstitial3,
                unityVideoAd1, unityRewardedVideoAd1,
                admobRewardedVideoAd1, admobBannerAd1, admobBannerAd2, admobBannerAd3,
                fanInterstitial1, fanBannerAd1, fanRewardedVideoAd1};
    }

    @Override
    protected AdUnit[] getBannerAdUnits(Context context) {
        // The three admob banners are added when the admob provider is present, then the FAN
        // banner when FAN is enabled; with FAN disabled the result has three entries.
        ArrayList<AdUnit> arr = new ArrayList<AdUnit>(3);

        if(getAdmobNetwork()!=null) {
            arr.add(admobBannerAd1);
            arr.add(admobBannerAd2);
            arr.add(admobBannerAd3);
        }
        if(getFanNetwork()!=null && getFanNetwork().isEnabled(context)) {
            arr.add(fanBannerAd1);
        }

        return arr.toArray(new AdUnit[arr.size()]);
    }

    @Override
    protected AdUnit[] getInterstitialAdUnits(Context context) {

        ArrayList<AdUnit> arr = new ArrayList<AdUnit>(5);

        // The three admob interstitials always come first; the FAN interstitial and the Unity
        // video unit are appended after them, giving three to five entries.
        arr.add(admobInterstitial1);
        arr.add(admobInterstitial2);
        arr.add(admobInterstitial3);
        if(getFanNetwork()!=null && getFanNetwork().isEnabled(context)) {

            arr.add(fanInterstitial1);
        }

        if(isUnityEnabled(context)){
            arr.add(unityVideoAd1);
        }
        return arr.toArray(new AdUnit[arr.size()]);
    }

    @Override
    protected AdUnit[] getRewardedAdUnits(Context context) {

        // Order sets which rewarded unit comes first: Unity, then admob, then FAN. Each is added
        // only when its network check passes, so the array may be empty.
        ArrayList<AdUnit> arr = new ArrayList<AdUnit>(2);

        if(isUnityEnabled(context)){
            arr.add(unityRewardedVideoAd1);
        }
        if(getAdmobNetwork()!=null) {
            arr.add(admobRewardedVideoAd1);
        }
        if(getFanNetwork()!=null && getFanNetwork().isEnabled(context)) {
            arr.add(fanRewardedVideoAd1);
        }
        return arr.toArray(new AdUnit[arr.size()]);
    }

    @Override
    public Runnable[] getStartupTasks(final Context context) {

        // A single task initializes GameData and then GameStats with the context captured from
        // this call.
        return new Runnable[]{
                new Runnable() {
                    @Override
                    public void run() {
                        GameData.init(context);
                        GameStats.init(context);
                    }
                }
        };
    }

    @Override
    public BaseGameConfig getGameConfig() {
        // Returns the shared GameConfig singleton, which is created on first use.
        return GameConfig.getInstance();
    }
}
