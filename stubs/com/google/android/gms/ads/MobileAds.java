// Stand-in for the mobile ads SDK (not rebuilt): its entry point. Every ad event it delivers is
// posted to the main looper and logged under one tag, so a run shows what the ads did.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.IntConsumer;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    static final String TAG = "AdsStandIn";
    static final int ERROR_CODE_NO_FILL = 3;

    public static void initialize(Context context, String appId) {
        Log.d(TAG, "initialized with app id " + appId);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideo();
    }

    /** A request with an ad unit id loads; one without fails with no fill. */
    static void load(String adUnitId, Runnable onLoaded, IntConsumer onFailed) {
        // Any non-empty unit id fills here, whereas the SDK fetches over the network and may fail
        // for any unit.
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

    private static final class RewardedVideo implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private String adUnitId = "";
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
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
            deliver(adUnitId, "rewarded", () -> listener.onRewarded(new RewardItem()));
            // The whole playback arrives at once with no one watching, unlike the SDK, which waits
            // for the video and the user.
            deliver(adUnitId, "closed", listener::onRewardedVideoAdClosed);
        }
    }
}
