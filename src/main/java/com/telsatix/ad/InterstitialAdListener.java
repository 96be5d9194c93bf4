/*
 * Forwards AdMob interstitial events to the slot and sets adState explicitly alongside each base
 * handler, so the loadAd guard sees the ready, failed, open or closed state.
 */
package com.telsatix.ad;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final AdmobInterstitial interstitial;
    InterstitialAdListener(AdmobInterstitial interstitial){
        super();
        this.interstitial = interstitial;
    }

    @Override
    public void onAdClosed() {
        // Closing moves to state 5, which the reload in onClose accepts, so the next interstitial
        // is requested at once.
        interstitial.adState = 5;
        interstitial.onClose();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        interstitial.adState = 2;
        interstitial.onLoadFailed();
    }

    @Override
    public void onAdLeftApplication() {
        interstitial.onclick();
    }

    @Override
    public void onAdLoaded() {
        interstitial.adState = 3;
        interstitial.onLoadSuccess();
    }

    @Override
    public void onAdOpened() {
        interstitial.onOpen();
        interstitial.adState = 4;
    }

}
