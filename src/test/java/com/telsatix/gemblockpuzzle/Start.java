/*
 * Drives the app from the command line: it marks Play Games as installed, starts AppActivity, then
 * takes the calls property as whitespace-separated tokens. A signIn:account token answers the last
 * started screen. Any other token, as name or name:number, invokes the first public method of that
 * name on AdSDK, then on AppActivity, with no receiver. After start-up and after each token it
 * idles the main looper and prints the started activities, and it ends by pausing, stopping and
 * destroying the activity.
 */
package com.telsatix.gemblockpuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.telsatix.ad.AdSDK;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/**
 * The Android host's part: starts AppActivity as Android would, then makes each call of -Dcalls
 * as the game's native code would. Run as README.md says; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private Activity activity;
    private IntentForResult lastStarted;

    @Test
    public void run() throws Exception {
        // Sends every log line to standard out as it happens, so stub and app logs appear between
        // the calls.
        ShadowLog.stream = System.out;
        PackageInfo playGames = new PackageInfo();
        playGames.packageName = "com.google.android.play.games";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playGames);

        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        settle();
        // A blank or unset property splits to one empty token, which is skipped.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            System.out.println("> " + call);
            // Splits at the first colon only: submitScore:300 gives submitScore and 300, and
            // signIn: gives an empty account, which is answered as a cancel.
            String[] nameAndArg = call.split(":", 2);
            if (nameAndArg[0].equals("signIn")) {
                answerSignIn(nameAndArg[1]);
            } else {
                // invoke returns null for a void method, so only calls with a result are printed.
                Object answer = callStatic(nameAndArg[0], nameAndArg.length > 1 ? nameAndArg[1] : null);
                if (answer != null) {
                    System.out.println(call + " answered " + answer);
                }
            }
            settle();
        }
        controller.pause().stop().destroy();
    }

    /** Answers the sign-in screen the app opened last, as that screen would. */
    private void answerSignIn(String account) {
        Intent data = account.isEmpty() ? null : new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account);
        shadowOf(activity).receiveResult(lastStarted.intent, account.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    private static Object callStatic(String name, String argument) throws Exception {
        for (Class<?> type : new Class<?>[] {AdSDK.class, AppActivity.class}) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name)) {
                    // AdSDK is searched first, so a name both classes have reaches AdSDK's method.
                    return argument == null ? method.invoke(null) : method.invoke(null, Integer.parseInt(argument));
                }
            }
        }
        throw new IllegalArgumentException("no such call: " + name);
    }

    /** Lets the main looper run, then prints each activity the app started. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last started activity for a later signIn token.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            lastStarted = started;
            System.out.println("started activity, requestCode " + started.requestCode + ":");
            // A chooser holds the intent it offers; print that one too.
            for (Intent intent = started.intent; intent != null; intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)) {
                System.out.println("  " + intent.getAction() + " " + intent.getExtras());
            }
        }
    }
}
