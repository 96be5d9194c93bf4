// Stand-in for the mobile ads SDK (not rebuilt): its entry point. Every ad event it delivers is
// posted to the main looper and logged under one tag, so a run shows what the ads did.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.IntConsumer;

import com.google.android.gms.ads.f.b_2;
import com.google.android.gms.ads.f.c_2;

public class j {
    static final String TAG = "AdsStandIn";
    static final int ERROR_CODE_NO_FILL = 3;

    public static void a(Context context, String appId) {
        Log.d(TAG, "initialized with app id " + appId);
    }

    public static c_2 a(Context context) {
        return new RewardedVideoAd();
    }

    /** A request with an ad unit id loads; one without fails with no fill. */
    static void load(String adUnitId, Runnable onLoaded, IntConsumer onFailed) {
        if (adUnitId.isEmpty()) {
            deliver(adUnitId, "failed to load", () -> onFailed.accept(ERROR_CODE_NO_FILL));
        } else {
            deliver(adUnitId, "loaded", onLoaded);
        }
    }

    static void deliver(String adUnitId, String event, Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d(TAG, adUnitId + ": " + event);
            callback.run();
        });
    }

    private static final class RewardedVideoAd implements c_2 {
        private com.google.android.gms.ads.f.d_2 listener;
        private String adUnitId = "";
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(com.google.android.gms.ads.f.d_2 listener) {
            this.listener = listener;
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void loadAd(String adUnitId, d_2 request) {
            this.adUnitId = adUnitId;
            load(adUnitId, () -> {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }, errorCode -> listener.onRewardedVideoAdFailedToLoad(errorCode));
        }

        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            deliver(adUnitId, "opened", listener::onRewardedVideoAdOpened);
            deliver(adUnitId, "started", listener::onRewardedVideoStarted);
            deliver(adUnitId, "completed", listener::onRewardedVideoCompleted);
            deliver(adUnitId, "rewarded", () -> listener.onRewarded(new b_2()));
            deliver(adUnitId, "closed", listener::onRewardedVideoAdClosed);
        }
    }
}
