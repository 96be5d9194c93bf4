/*
 * Runnable that AdSDK.showRewarded runs on the UI thread; it shows the rewarded video only if one
 * is loaded.
 */
package com.telsatix.ad;

final class ShowRewardedTask implements Runnable {
    @Override
    public void run() {
        AdSDK.instance.rewarded.showAd();
    }
}
