/*
 * Singleton that owns one banner, one interstitial and one rewarded slot, loads the native game
 * library, and exposes static entry points that move onto the UI thread to show ads. getInstance
 * must first run after AppActivity has set its instance, because init reads it; the static show
 * methods read instance directly and expect it to exist. Closing any slot stamps lastCloseTime,
 * which gates interstitials.
 */
package com.telsatix.ad;

import com.telsatix.gemblockpuzzle.AppActivity;
import com.telsatix.gemblockpuzzle.R;
import com.google.android.gms.ads.MobileAds;

public class AdSDK {
    AdBase banner, interstitial, rewarded;
    private AppActivity appActivity = null;
    private static final String TAG = "===AdSDK:";
    static {
        System.loadLibrary("MyGame");
    }

    public static native void rewardedClosed(int isFinish);

    static AdSDK  instance = null;
    public static AdSDK getInstance(){
        if(instance == null){
            instance = new AdSDK();
            instance.init();
        }
        return instance;
    }
    public static final int TYPE_BANNER = 1;
    public static final int  TYPE_INTERSTITIAL = 2;
    public static final int  TYPE_REWARD = 3;
    public AdSDK(){
        banner = null;
        interstitial = null;
        rewarded = null;

    }
    public void init(){
        appActivity = AppActivity.getInstance();
        MobileAds.initialize(appActivity, AppActivity.getInstance().getString(R.string.admob_app_id));
        banner = new AdmobBanner(appActivity, appActivity.getString(R.string.admob_banner_id), "banner");
        interstitial = new AdmobInterstitial(appActivity, appActivity.getString(R.string.admob_interstitial_id), "interstitial");
        rewarded = new AdmobRewardVideo(appActivity, appActivity.getString(R.string.admob_rewarded_id), "rewarded");
    }

    public void loadAllAds() {
        interstitial.loadAd();
        rewarded.loadAd();
    }

    public static synchronized void showInterstitial(){
        // Drops the show within adCd seconds of the last close: if an ad closed at t, a call at
        // t+3000 ms is skipped because 3000 < 5 * 1000.
        if(System.currentTimeMillis() - instance.lastCloseTime < instance.adCd * 1000)
            return;
        instance.appActivity.runOnUiThread(new ShowInterstitialTask());
    }
    public static synchronized void showRewarded(){
        instance.appActivity.runOnUiThread(new ShowRewardedTask());
    }
    public static synchronized void showBanner(){
        instance.appActivity.runOnUiThread(new ShowBannerTask());
    }

    public static synchronized boolean isRewardedReady(){
        // Ready only in state 3; loading, opened, closed or failed all report false.
        if(instance.rewarded.adState == 3)
            return true;
        else
            return false;
    }

    long lastCloseTime = 0 ;
    long adCd = 5;
    void onClose(){
        lastCloseTime = System.currentTimeMillis();
    }

    /**
     * Reports the reward outcome to native code as 1 when the reward was earned and 0 otherwise.
     */
    void onRewardClose(boolean isFinish) {
        if(isFinish){
            rewardedClosed(1);
        }else {
            rewardedClosed(0);
        }
    }
}
