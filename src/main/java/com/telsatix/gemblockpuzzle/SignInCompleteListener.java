package com.telsatix.gemblockpuzzle;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for silent sign-in. Later calls look up the last signed-in account again
 * rather than keeping this result.
 */
class SignInCompleteListener implements OnCompleteListener<GoogleSignInAccount> {
    final AppActivity activity;
    SignInCompleteListener(AppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            // Successfully signed in
            Log.d(AppActivity.TAG, "===login success===");
            // The signed in account is stored in the task's result.
            GoogleSignInAccount signedInAccount = task.getResult();
        } else {
            // Player will need to sign-in explicitly using via UI
            Log.d(AppActivity.TAG, "===login failed===");
        }

    }
}
