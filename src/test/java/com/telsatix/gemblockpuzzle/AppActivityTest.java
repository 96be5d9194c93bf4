/*
 * Robolectric tests of AppActivity's start-up and of the static calls the game makes for the
 * leaderboard, scores, sign-in and sharing. Each test clears AdSDK's instance field and starts the
 * activity with a chosen task-root flag. It then takes the activities the app started from the
 * shadow and answers the sign-in screen with an account or a cancel. The stub services keep the
 * account and best scores in SharedPreferences, so what one start stores is seen by the next start
 * in the same test.
 */
package com.telsatix.gemblockpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.telsatix.ad.AdSDK;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void forgetLastRun() throws Exception {
        // AdSDK keeps the units of the activity it was first asked from; this one is new.
        java.lang.reflect.Field adSdk = AdSDK.class.getDeclaredField("instance");
        adSdk.setAccessible(true);
        // The receiver is ignored for a static field, so passing null clears it.
        adSdk.set(null, null);
    }

    private AppActivity start(boolean taskRoot) {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // The flag is set on the shadow before setup() runs the lifecycle, so start-up code
        // already sees it.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot);
        activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private IntentForResult nextStarted() {
        ShadowLooper.idleMainLooper();
        // Idling first lets posted work start its activity, and null comes back when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void answerSignIn(IntentForResult screen, String account) {
        // A null account answers as a cancel, with RESULT_CANCELED and no data. Otherwise
        // RESULT_OK carries the email under KEY_ACCOUNT_NAME, where the stub sign-in reads it.
        Intent data = account == null ? null : new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account);
        shadowOf(activity).receiveResult(screen.intent, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    @Test
    public void startSetsUpBannerAdsAndAnalytics() {
        start(true);
        assertEquals(activity, AppActivity.getInstance());
        assertEquals(1, activity.getFrameLayOut().getChildCount());
        assertTrue(AdSDK.isRewardedReady());
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void copyThatIsNotTaskRootStopsBeforeSetUp() {
        start(false);
        assertNotSame(activity, AppActivity.getInstance());
        // No children means the set-up that adds views never ran.
        assertEquals(0, activity.getFrameLayOut().getChildCount());
    }

    @Test
    public void leaderboardAsksForSignInFirstThenOpens() {
        start(true);
        AppActivity.showLeaderBoard();
        IntentForResult signInScreen = nextStarted();
        // The sign-in screen comes back with request code 7, and the leaderboard further on with
        // 9004.
        assertEquals(7, signInScreen.requestCode);

        answerSignIn(signInScreen, "player@example.com");
        assertEquals("player@example.com", GoogleSignIn.getLastSignedInAccount(activity).email);
        AppActivity.showLeaderBoard();
        IntentForResult leaderboard = nextStarted();
        assertEquals(9004, leaderboard.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_id), leaderboard.intent.getStringExtra("leaderboard_id"));
    }

    @Test
    public void cancelledSignInLeavesNoAccount() {
        start(true);
        AppActivity.showLeaderBoard();
        answerSignIn(nextStarted(), null);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        AppActivity.showLeaderBoard();
        assertEquals(7, nextStarted().requestCode);
    }

    @Test
    public void scoresCountOnlyWhenSignedInAndTheBestIsKept() {
        start(true);
        // 900 comes before sign-in and must not count. After sign-in the stub keeps the maximum of
        // 120, 300 and 200, so the leaderboard carries 300.
        AppActivity.submitScore(900);
        AppActivity.showLeaderBoard();
        answerSignIn(nextStarted(), "player@example.com");
        AppActivity.submitScore(120);
        AppActivity.submitScore(300);
        AppActivity.submitScore(200);
        AppActivity.showLeaderBoard();
        assertEquals(300, nextStarted().intent.getLongExtra("best_score", -1));
    }

    @Test
    public void silentSignInAtStartNeedsPlayGamesAndAnEarlierAccount() {
        start(true);
        PackageInfo playGames = new PackageInfo();
        playGames.packageName = "com.google.android.play.games";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playGames);
        // The first start ran before Play Games was installed and logged nothing under this tag.
        assertTrue(ShadowLog.getLogsForTag("AppActivity===:").isEmpty());

        start(true);
        GoogleSignIn.signedIn(activity, "player@example.com");
        start(true);
        // ShadowLog keeps every entry of the test: the second start, with Play Games but no
        // account, logged the failure, and the third, after signedIn stored one, logged the
        // success.
        assertEquals("===login failed===", ShadowLog.getLogsForTag("AppActivity===:").get(0).msg);
        assertEquals("===login success===", ShadowLog.getLogsForTag("AppActivity===:").get(1).msg);
    }

    @Test
    public void shareOffersThePlainTextInAChooser() {
        start(true);
        AppActivity.share();
        Intent chooser = nextStarted().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I am playing Gem Block Puzzle."));
    }
}
