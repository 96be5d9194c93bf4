// Stand-in for the mobile ads SDK: the rewarded video ad.
package com.google.android.gms.ads.f;

public interface c_2 {
    void setRewardedVideoAdListener(d_2 listener);

    boolean isLoaded();

    void loadAd(String adUnitId, com.google.android.gms.ads.d_2 request);

    void show();
}
