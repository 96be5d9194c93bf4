/*
 * Robolectric tests of the ad layer against the stub ads SDK, which posts every ad event to the
 * main looper. Each test clears AdSDK.instance and starts a fresh AppActivity, so the units
 * reached through AdSDK.instance are new and already loaded. Most steps idle the main looper, then
 * check lastCloseTime, a unit's adState or the messages ShadowLog caught under a tag.
 */
package com.telsatix.ad;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.telsatix.gemblockpuzzle.AppActivity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        // AdSDK keeps the units of the activity it was first asked from; this one is new.
        AdSDK.instance = null;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Delivers the load callbacks the stub posted during start-up, so the units are loaded
        // before each test.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void interstitialShowsClosesAndLoadsTheNext() {
        // Idling plays the open and the close, which stamps lastCloseTime, then the reload that
        // brings adState back to 3.
        assertEquals(0, AdSDK.instance.lastCloseTime);
        AdSDK.showInterstitial();
        ShadowLooper.idleMainLooper();
        assertNotEquals(0, AdSDK.instance.lastCloseTime);
        assertEquals(3, AdSDK.instance.interstitial.adState);
    }

    @Test
    public void interstitialWaitsAdCdSecondsAfterAClose() {
        // A close 3 seconds back blocks the show, and one 6 seconds back lets it show and close,
        // so the wait lies between 3 and 6 seconds.
        long closed = System.currentTimeMillis() - 3000;
        AdSDK.instance.lastCloseTime = closed;
        AdSDK.showInterstitial();
        ShadowLooper.idleMainLooper();
        assertEquals(closed, AdSDK.instance.lastCloseTime);

        AdSDK.instance.lastCloseTime = closed - 3000;
        AdSDK.showInterstitial();
        ShadowLooper.idleMainLooper();
        assertTrue(AdSDK.instance.lastCloseTime > closed);
    }

    @Test
    public void rewardedVideoPlaysGrantsTheRewardAndLoadsTheNext() {
        assertTrue(AdSDK.isRewardedReady());
        AdSDK.showRewarded();
        ShadowLooper.idleMainLooper();
        // The reward comes before the close, so the game is told 1.
        assertEquals(List.of("rewardedClosed(1)"), log("MyGame"));
        assertTrue(AdSDK.isRewardedReady());
    }

    @Test
    public void rewardedVideoClosedBeforeItsRewardReportsZero() {
        // Bypasses the stub to close the video after it opened, with no onRewarded in between.
        AdmobRewardVideo rewarded = (AdmobRewardVideo) AdSDK.instance.rewarded;
        rewarded.onRewardedVideoAdOpened();
        rewarded.onRewardedVideoAdClosed();
        assertEquals(List.of("rewardedClosed(0)"), log("MyGame"));
    }

    @Test
    public void bannerLoadsAtTheBottomOfTheGameAndHides() {
        // The stub banner measures 0 until it loads.
        View banner = ((ViewGroup) activity.getFrameLayOut().getChildAt(0)).getChildAt(0);
        AdSDK.showBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(3, AdSDK.instance.banner.adState);
        assertTrue(banner.getHeight() > 0);
        assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
        AdSDK.instance.banner.hid();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void failedLoadIsRetriedAfterTenSeconds() {
        AdmobInterstitial unit = new AdmobInterstitial(activity, "", "no fill");
        unit.loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(2, unit.adState);
        // After 9 seconds one failure is logged, and the retry at 10 seconds fails and logs again.
        ShadowLooper.idleMainLooper(9, SECONDS);
        assertEquals(1, Collections.frequency(log("===AdBase==="), "onLoadFailed: no fill"));
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(2, Collections.frequency(log("===AdBase==="), "onLoadFailed: no fill"));
    }

    @Test
    public void loadIsSkippedWhileLoadingLoadedOrOpen() {
        AdBase unit = AdSDK.instance.interstitial;
        // loadAd must start nothing from these states, so idling leaves adState unchanged.
        for (int state : new int[] {1, 3, 4}) {
            unit.adState = state;
            unit.loadAd();
            ShadowLooper.idleMainLooper();
            assertEquals(state, unit.adState);
        }
    }
}
