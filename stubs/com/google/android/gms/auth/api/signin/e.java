// Stand-in for the sign-in service: the result of the sign-in screen.
package com.google.android.gms.auth.api.signin;

public class e {
    private final GoogleSignInAccount account;
    private final Status status;

    public e(GoogleSignInAccount account, String statusMessage) {
        this.account = account;
        this.status = new Status(statusMessage);
    }

    public boolean b() {
        return account != null;
    }

    public GoogleSignInAccount a() {
        return account;
    }

    public Status getStatus() {
        return status;
    }

    public static final class Status {
        private final String message;

        Status(String message) {
            this.message = message;
        }

        public String Wa() {
            return message;
        }
    }
}
