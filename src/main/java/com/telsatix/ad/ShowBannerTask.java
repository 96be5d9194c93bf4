/*
 * Runnable that AdSDK.showBanner runs on the UI thread to show the banner slot.
 */
package com.telsatix.ad;

final class ShowBannerTask implements Runnable {
    @Override
    public void run() {
        AdSDK.instance.banner.showAd();
    }
}
