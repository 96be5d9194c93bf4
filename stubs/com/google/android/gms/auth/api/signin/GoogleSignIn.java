// Stand-in for the sign-in service (not rebuilt): its entry point, whose instances are the sign-in
// client. The last signed-in account is kept in the app's SharedPreferences, outside the app's objects.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    /** The sign-in screen answers with the chosen account under AccountManager.KEY_ACCOUNT_NAME. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    private static final String LAST_ACCOUNT = "last_signed_in_account";

    private final Activity activity;

    private GoogleSignIn(Activity activity) {
        this.activity = activity;
    }

    public static SharedPreferences store(Context context) {
        return context.getSharedPreferences("play_services_stand_in", Context.MODE_PRIVATE);
    }

    public static void signedIn(Context context, String email) {
        store(context).edit().putString(LAST_ACCOUNT, email).apply();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = store(context).getString(LAST_ACCOUNT, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static GoogleSignIn getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignIn(activity);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    /** Silent sign-in: it succeeds with the last signed-in account and fails when there is none. */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = getLastSignedInAccount(activity);
        return account != null ? Tasks.forResult(account)
                : Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
