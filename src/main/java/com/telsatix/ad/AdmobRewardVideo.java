package com.telsatix.ad;

import com.telsatix.gemblockpuzzle.AppActivity;
import com.google.android.gms.ads.f.b_2;
import com.google.android.gms.ads.f.c_2;
import com.google.android.gms.ads.f.d_2;
import com.google.android.gms.ads.j;

/**
 * Rewarded unit that is its own SDK listener and tracks whether the reward was earned.
 */
public class AdmobRewardVideo extends AdBase implements d_2 {

    private final String TAG = "===Rewarded: ";
    private c_2 mRewardedVideoAd;
    private AdmobRewardVideo(){
    }

    /**
     * Set in onRewarded and cleared on each new load. It is read at close to tell native code
     * whether to grant the reward.
     */
    private boolean isFinish = false;
    public AdmobRewardVideo(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity,adUnitId, name);
        this.adType = AdSDK.TYPE_REWARD;
        mRewardedVideoAd = j.a(appActivity);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
    }
    @Override
    public void loadAd(){
        if(adState == 3||adState == 1||adState == 4){
            return;
        }
        // Also skips when the SDK already holds a loaded ad, even if adState says otherwise.
        if(mRewardedVideoAd.isLoaded())
            return;

        super.loadAd();
        adState = 1;
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        com.google.android.gms.ads.d_2.a_2 adRequestBuilder = new com.google.android.gms.ads.d_2.a_2();
        adRequestBuilder.b("2BE2FAF599163DF7B9054E4D23B835E2");
        com.google.android.gms.ads.d_2 request = adRequestBuilder.a();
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
        // New ad, so a reward flag left from the previous video is cleared.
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
        // The reward result is reported before onClose, which changes the state and starts the
        // next load.
        AdSDK.getInstance().onRewardClose(isFinish);
        onClose();
    }

    @Override
    public void onRewarded(b_2 reward) {
        isFinish = true;
    }


    @Override
    public void onRewardedVideoAdLeftApplication() {
        onclick();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        loadAd();
        onLoadFailed();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }


}
