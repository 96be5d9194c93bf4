/*
 * Runnable posted by onLoadFailed that calls loadAd again on the slot that failed.
 */
package com.telsatix.ad;

class LoadRetry implements Runnable{
    final AdBase adBase;
    LoadRetry(AdBase adBase){
        this.adBase = adBase;
    }
    @Override
    public void run() {
        adBase.loadAd();
    }
}
