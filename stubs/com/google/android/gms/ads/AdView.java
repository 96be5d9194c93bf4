// Stand-in for the mobile ads SDK: the banner view. A loaded banner is a plain solid strip of its
// ad size; until then it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * A plain View here, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(adUnitId, () -> {
            loaded = true;
            requestLayout();
            invalidate();
            listener.onAdLoaded();
        }, errorCode -> listener.onAdFailedToLoad(errorCode));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? Math.round(adSize.width * density) : 0,
                loaded ? Math.round(adSize.height * density) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            // Paints a solid colour where the SDK's AdView shows the fetched ad.
            canvas.drawColor(Color.rgb(255, 193, 7));
        }
    }
}
