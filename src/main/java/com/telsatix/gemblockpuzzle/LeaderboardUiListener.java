package com.telsatix.gemblockpuzzle;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Opens the leaderboard screen with request code RC_LEADERBOARD_UI.
 */
final class LeaderboardUiListener implements OnSuccessListener<Intent> {
    @Override
    public void onSuccess(Intent data) {
        AppActivity.instance.startActivityForResult(data, AppActivity.RC_LEADERBOARD_UI);
    }
}
