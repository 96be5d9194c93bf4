package com.telsatix.gemblockpuzzle;

import android.util.Log;

import c.c.b.a.f.c_2;
import c.c.b.a.f.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Completion callback for silent sign-in. Later calls look up the last signed-in account again
 * rather than keeping this result.
 */
class SignInCompleteListener implements c_2<GoogleSignInAccount> {
    final AppActivity activity;
    SignInCompleteListener(AppActivity activity1){
        this.activity = activity1;
    }

    @Override
    public void a(h<GoogleSignInAccount> task) {
        if (task.e()) {
            // Successfully signed in
            Log.d(AppActivity.TAG, "===login success===");
            // The signed in account is stored in the task's result.
            GoogleSignInAccount signedInAccount = task.b();
        } else {
            // Player will need to sign-in explicitly using via UI
            Log.d(AppActivity.TAG, "===login failed===");
        }

    }
}
