// Stand-in for the game services (not rebuilt): its entry point, whose instances are the
// leaderboards client. Each account's best score is kept in the app's SharedPreferences.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Games {
    static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
    static final String EXTRA_BEST_SCORE = "best_score";

    private final SharedPreferences store;
    private final GoogleSignInAccount account;

    private Games(Activity activity, GoogleSignInAccount account) {
        this.store = GoogleSignIn.store(activity);
        this.account = account;
    }

    public static Games getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new Games(activity, account);
    }

    /** The leaderboard screen, showing this account's best score. */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARD)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra(EXTRA_BEST_SCORE, best(leaderboardId)));
    }

    public void submitScore(String leaderboardId, long score) {
        // Keeps each account's best score on the device, whereas the game services record scores
        // on their servers.
        long best = Math.max(score, best(leaderboardId));
        store.edit().putLong(key(leaderboardId), best).apply();
        Log.d("GamesStandIn", account.email + " scored " + score + " on " + leaderboardId + ", best " + best);
    }

    private long best(String leaderboardId) {
        return store.getLong(key(leaderboardId), 0);
    }

    private String key(String leaderboardId) {
        return "score/" + leaderboardId + "/" + account.email;
    }
}
