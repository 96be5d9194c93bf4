/*
 * Interstitial slot that requests an ad when idle, failed or closed, and shows it only if the SDK
 * reports it loaded. InterstitialAdListener feeds load, open and close events back into the base
 * state.
 */
package com.telsatix.ad;

import com.telsatix.gemblockpuzzle.AppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitial extends AdBase{
    private InterstitialAd mInterstitialAd;
    private final String TAG = "=== AdmobInterstitial";

    private AdmobInterstitial(){
    }
    public AdmobInterstitial(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity,adUnitId, name);
        this.adType = AdSDK.TYPE_INTERSTITIAL;
        mInterstitialAd = new InterstitialAd(appActivity);
        mInterstitialAd.setAdUnitId(adUnitId);
        mInterstitialAd.setAdListener(new InterstitialAdListener(this));
    }
    @Override
    public void loadAd(){
        // States 3, 1 and 4 mean an ad is ready, in flight or on screen, so a second request is
        // skipped.
        if(adState == 3||adState == 1||adState == 4){
            return;
        }
        super.loadAd();
        adState = 1;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("2B8BE899862EEF9BB8A3DD9BCF5C1751");
        AdRequest request = adRequestBuilder.build();
        mInterstitialAd.loadAd(request);
    }

    @Override
    public void showAd(){
        super.showAd();
        // When nothing is loaded, the call does nothing and starts no load.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
