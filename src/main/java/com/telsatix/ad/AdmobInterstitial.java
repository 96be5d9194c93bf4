package com.telsatix.ad;

import com.telsatix.gemblockpuzzle.AppActivity;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.i;

public class AdmobInterstitial extends AdBase{
    private i mInterstitialAd;
    private final String TAG = "=== AdmobInterstitial";

    private AdmobInterstitial(){
    }
    public AdmobInterstitial(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity,adUnitId, name);
        this.adType = AdSDK.TYPE_INTERSTITIAL;
        mInterstitialAd = new i(appActivity);
        mInterstitialAd.a(adUnitId);
        mInterstitialAd.a(new InterstitialAdListener(this));
    }
    @Override
    public void loadAd(){
        if(adState == 3||adState == 1||adState == 4){
            return;
        }
        super.loadAd();
        adState = 1;
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        adRequestBuilder.b("2BE2FAF599163DF7B9054E4D23B835E2");
        d_2 request = adRequestBuilder.a();
        mInterstitialAd.a(request);
    }

    @Override
    public void showAd(){
        super.showAd();
        if(mInterstitialAd.b()){
            mInterstitialAd.c();
        }
    }
}
