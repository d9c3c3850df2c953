/*
 * Fixes this app's configuration by assigning hard-coded values to the protected fields inherited
 * from AppMetaDataBase inside initValue, covering debug, ad networks, logging and quiz timing.
 */
package guess.the.brand.logo.quiz.icomania.util;

import android.content.Context;

import com.fesdroid.content.AppMetaDataBase;

public class AppMetaData extends AppMetaDataBase {
    @Override
    protected void initValue(Context ct) {
        mIsDebug = false;

        mDisableRemoteConfig = false;
        mDaemonTaskType = 0;

        mIsChildrenDirected = false;

        mIsAdBannerEnable = true;
        mIsHouseBannerAdEnable = true;
        mAutoShowInterstitialAd = 1;
        mIsAdInterstitialEnable = true;
        mIsHousePopupAdEnable = true;
        mIsHouseAdBubble2ndEnable = true;
        // The general video ad flag is off while the per-network flags below are on; each flag is
        // stored independently here.
        mIsVideoAdEnable = false;

        mIsUnityVideoAdsEnable = true;
        mIsAppodealEnable = true;
        mIsFbAdEnable = true;
        mIsChartboostEnable = false;
        mIsPollfishEnable = true;

        mIsSurveyInAllPageEnable = false;

        // Both log flags stay off, consistent with mIsDebug being false.
        mShowInfoLog = false;
        mShowDebugLog = false;

        mQuizStageMode = true;
        mShowInterstitialAdTimeInterval = 110000L;
        mCountIntervalFromAppLaunch = true;

        mTagRealProject = 1;
    }
}
