/*
 * Rewarded-video slot that acts as its own SDK listener. It loads on demand, shows only a loaded
 * video, and tracks in isFinish whether a reward was granted, so the close handler can report that
 * to native code before the slot reloads.
 */
package com.telsatix.ad;

import com.telsatix.gemblockpuzzle.AppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobRewardVideo extends AdBase implements RewardedVideoAdListener {

    private final String TAG = "===Rewarded: ";
    private RewardedVideoAd mRewardedVideoAd;
    private AdmobRewardVideo(){
    }

    /**
     * Set true by onRewarded and cleared when the next video loads.
     */
    private boolean isFinish = false;
    public AdmobRewardVideo(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity,adUnitId, name);
        this.adType = AdSDK.TYPE_REWARD;
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(appActivity);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
    }
    @Override
    public void loadAd(){
        if(adState == 3||adState == 1||adState == 4){
            return;
        }
        // Also skips when the SDK already holds a loaded video, even if adState does not show it.
        if(mRewardedVideoAd.isLoaded())
            return;

        super.loadAd();
        adState = 1;
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("2B8BE899862EEF9BB8A3DD9BCF5C1751");
        AdRequest request = adRequestBuilder.build();
        mRewardedVideoAd.loadAd(adUnitId, request);

    }

    @Override
    public void showAd(){
        super.showAd();
        if(mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        isFinish = false;
        onLoadSuccess();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onOpen();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The reward outcome is reported before onClose marks state 5 and starts the next load.
        AdSDK.getInstance().onRewardClose(isFinish);
        onClose();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        isFinish = true;
    }


    @Override
    public void onRewardedVideoAdLeftApplication() {
        onclick();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The state is still 1 here, so loadAd returns at once; onLoadFailed then sets state 2 and
        // schedules the retry 10 s later.
        loadAd();
        onLoadFailed();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }


}
