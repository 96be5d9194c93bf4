/*
 * Shared base for the three ad slots. It keeps a numeric state that subclasses and listeners move
 * between loading, loaded, opened, closed and failed, and it sends closes and failures back into
 * loading.
 */
package com.telsatix.ad;

import android.os.Handler;
import android.util.Log;

import com.telsatix.gemblockpuzzle.AppActivity;

public class AdBase {
    AppActivity appActivity;
    protected int adType;
    protected String name;
    protected String adUnitId = "";
    // 0 idle, 1 loading, 2 load failed, 3 loaded, 4 opened, 5 closed
    protected int adState = 0;


    private static final String TAG = "===AdBase===";

    public AdBase(){}
    public AdBase(AppActivity appActivity, String adUnitId, String name){
        this.appActivity = appActivity;
        this.name = name;
        this.adUnitId = adUnitId;
    }

    public void showAd(){
    }

    public void hid(){
    }

    public void onclick(){
    }

    /**
     * Records the close time that AdSDK uses for the interstitial cooldown, then reloads so the
     * slot refills; for a banner the reload returns at once.
     */
    public void onClose() {
        adState = 5;
        AdSDK.getInstance().onClose();
        loadAd();
    }

    public void onOpen(){
        adState = 4;
    }

    public void onLoadFailed(){
        Log.d(TAG, "onLoadFailed: " + name);
        adState = 2;
        Handler handler = new Handler();
        // Retries after 10000 ms through LoadRetry, posted on the looper of the calling thread.
        handler.postDelayed(new LoadRetry(this),10000);
    }
    public void loadAd(){
        if(adType == AdSDK.TYPE_BANNER)
            return;

        adState = 1;
    }

    public void onLoadSuccess(){
        Log.d(TAG, "onLoadSuccess: " + name);
        adState = 3;
    }
}
