/*
 * Game activity built on the cocos2d-x activity. On creation it registers itself as the static
 * instance, signs in to Play Games silently when that app is installed, starts ad loading and
 * initializes Umeng analytics. The static synchronized methods share, showLeaderBoard and
 * submitScore reach the activity through that instance, so they rely on onCreate having run as
 * task root. Leaderboard calls need a signed-in account; without one, showLeaderBoard starts the
 * interactive sign-in, whose result returns through onActivityResult.
 */
package com.telsatix.gemblockpuzzle;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.telsatix.ad.AdSDK;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;

public class AppActivity extends Cocos2dxActivity {
    static AppActivity instance;
    public static AppActivity getInstance(){
        return instance;
    }

    /**
     * Request code that onActivityResult matches to pick out the sign-in result;
     * LeaderboardUiListener uses RC_LEADERBOARD_UI when it opens the leaderboard.
     */
    private static final int RC_SIGN_IN = 7;
    static final int RC_LEADERBOARD_UI = 9004;


    public static synchronized void share(){
        // Plain-text send intent shown through the system chooser so the user picks the target
        // app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I am playing Gem Block Puzzle. Come and play with me together \n " +
                "https://play.google.com/store/apps/details?id=com.telsatix.gemblockpuzzle");

        instance.startActivity(Intent.createChooser(sendIntent,""));
    }

    public static synchronized void showLeaderBoard(){
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(instance);
        if (lastSignedInAccount != null) {
            // Fetching the leaderboard intent is asynchronous; LeaderboardUiListener launches it
            // only on success.
            Games.getLeaderboardsClient(instance, lastSignedInAccount)
                    .getLeaderboardIntent(instance.getString(R.string.leaderboard_id))
                    .addOnSuccessListener(new LeaderboardUiListener());
        } else {
            Log.d(TAG, "showLeaderBoard: lastSignedInAccount is null");
            instance.startSignInIntent();
        }
    }
    private void signInSilently(){
        GoogleSignInOptions signInOption = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        // Passing the activity ties the listener to its lifecycle; SignInCompleteListener only
        // logs the outcome.
        GoogleSignIn.getClient(this, signInOption).silentSignIn().addOnCompleteListener(this, new SignInCompleteListener(this));
    }
    private void startSignInIntent(){
        GoogleSignInOptions signInOption = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        Intent intent = GoogleSignIn.getClient(this, signInOption).getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    public static synchronized void submitScore(int score){
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(instance);
        if (lastSignedInAccount != null) {
            Games.getLeaderboardsClient(instance, lastSignedInAccount)
                    .submitScore(instance.getString(R.string.leaderboard_id), score);
        } else {
            // Without a signed-in account the score is neither sent nor kept.
            Log.d(TAG, "submitScore: lastSignedInAccount is null");
        }
    }

    public ResizeLayout getFrameLayOut(){
        // Frame layout from the cocos2d-x activity; AdmobBanner adds its view here during
        // AdSDK.init, which onCreate reaches after super.onCreate.
        return mFrameLayout;
    }

    static String TAG ="AppActivity===:";

    public boolean isAvilible(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package and matches the name case-insensitively, returning on the
        // first hit.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if(pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        // When the activity is not the root of its task, setup stops here: it does not register
        // itself and starts no sign-in, ads or analytics.
        if (!this.isTaskRoot()) {
            return;
        }

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp=getWindow().getAttributes();
            // On API 28 and above, content extends into the display cutout along the short edges.
            lp.layoutInDisplayCutoutMode=WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Must come before AdSDK.getInstance below, since AdSDK.init reads AppActivity.getInstance
        // to build its ad slots.
        instance = this;

        if(isAvilible(this,"com.google.android.play.games")){
            signInSilently();
        }
        AdSDK.getInstance().loadAllAds();

        UMConfigure.init(this, getString(R.string.umeng_secretkey),getString(R.string.umeng_channel), UMConfigure.DEVICE_TYPE_PHONE,"");
    }

    @Override
    public void onPause(){
        super.onPause();
        // Analytics session pauses and resumes are paired with the activity lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // Any exception while reading the sign-in result is caught and ignored; a
                // successful result's account is held only in a local variable.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    // The signed in account is stored in the result.
                    GoogleSignInAccount signedInAccount = result.getSignInAccount();
                } else {
                    String message = result.getStatus().getStatusMessage();
                    if (message == null || message.isEmpty()) {
                    }
                }
            } catch (Exception e) {

            }
        }
    }

}
