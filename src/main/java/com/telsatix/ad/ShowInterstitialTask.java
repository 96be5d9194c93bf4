/*
 * Runnable that AdSDK.showInterstitial runs on the UI thread once the cooldown check passes.
 */
package com.telsatix.ad;

final class ShowInterstitialTask implements Runnable {
    @Override
    public void run() {
        AdSDK.instance.interstitial.showAd();
    }
}
