// Stand-in for the mobile ads SDK: the interstitial ad.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    private String adUnitId = "";
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        j.load(adUnitId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, errorCode -> listener.onAdFailedToLoad(errorCode));
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        j.deliver(adUnitId, "opened", listener::onAdOpened);
        j.deliver(adUnitId, "closed", listener::onAdClosed);
    }
}
