/*
 * Banner slot that builds an AdView at construction, pins it with a transparent background to the
 * bottom of the game's frame layout, and sends a fresh request each time showAd runs. It inherits
 * the base loadAd, which returns at once for banners, so no request goes out until showAd.
 */
package com.telsatix.ad;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.telsatix.gemblockpuzzle.AppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBanner extends AdBase{
    private AdmobBanner(){
    }

    public AdmobBanner(AppActivity appActivity, String adUnitId, String name) {
        super(appActivity,adUnitId, name);
        this.adType = AdSDK.TYPE_BANNER;
        adView = new AdView(appActivity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setBackgroundColor(Color.argb(0,0,0,0));

        // A full-width, content-height RelativeLayout wrapper lets the banner align to the parent
        // bottom inside the game's frame layout.
        RelativeLayout relativeLayout = new RelativeLayout(appActivity);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(adView,relativeLayoutParams);
        appActivity.getFrameLayOut().addView(relativeLayout);
        adView.setAdListener(new BannerAdListener(this));
    }
    private AdView adView;
    @Override
    public void hid(){
        // Only hides the view; the loaded ad and adState are left as they are.
        adView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void showAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("2B8BE899862EEF9BB8A3DD9BCF5C1751");
        AdRequest request = adRequestBuilder.build();
        adView.loadAd(request);
    }
}
