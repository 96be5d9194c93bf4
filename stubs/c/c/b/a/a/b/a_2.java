// Stand-in for the sign-in service (not rebuilt): j reads the sign-in screen's result data. A
// successful sign-in makes that account the last signed-in one, as the real service does.
package c.c.b.a.a.b;

import android.accounts.AccountManager;
import android.app.ActivityThread;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.e;

public class a_2 {
    public static final a_2 j = new a_2();

    public e a(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            return new e(null, "Sign-in cancelled");
        }
        com.google.android.gms.auth.api.signin.a_2.signedIn(ActivityThread.currentApplication(), email);
        return new e(new GoogleSignInAccount(email), null);
    }
}
