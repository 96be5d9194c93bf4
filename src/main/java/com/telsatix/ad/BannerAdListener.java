/*
 * Forwards AdMob banner events to the banner's base handlers, so a failed load schedules a retry
 * and a close stamps the cooldown time.
 */
package com.telsatix.ad;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final AdmobBanner banner;
    BannerAdListener(AdmobBanner banner){
        super();
        this.banner = banner;
    }

    @Override
    public void onAdClosed() {
        banner.onClose();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        banner.onLoadFailed();
    }

    @Override
    public void onAdLeftApplication() {
        banner.onclick();
    }

    @Override
    public void onAdLoaded() {
        // Sets state 3 directly before the base handler logs the load.
        banner.adState = 3;
        banner.onLoadSuccess();
    }

    @Override
    public void onAdOpened() {
        banner.onOpen();
    }

}
