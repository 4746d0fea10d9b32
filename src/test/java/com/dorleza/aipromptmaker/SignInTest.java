/*
 * Covers sign-in routing across LoginActivity, EmailVerificationActivity, GeneratorActivity and
 * ProfileActivity, with FirebaseAuth's current user set by signIn(). Activities left over from
 * earlier tests can start activities when the user changes, so setUp and signIn clear the
 * application's started-activity queue and tests destroy their controllers when done. next() reads
 * the next start and returns null when there is none, so "nothing started" can be asserted. Two
 * tests first run MainActivityTest.startWithConfig so the stored config exists before
 * GeneratorActivity or ProfileActivity is built.
 */
package com.dorleza.aipromptmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzx;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // starts that listeners left by earlier tests made during the reset
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Signs in as the service would, and drops what stale listeners started on the way. */
    private static void signIn(zzx user) {
        FirebaseAuth.signIn(user);
        TestSupport.idle();
        // Cleared after the idle, so starts made while this sign-in propagates are gone and next()
        // only sees what later steps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void signedOutLoginOpensSignInAndBackAsksToExit() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        TestSupport.idle();

        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // Request code 1000 with Google listed before password; GeneratorActivity uses the same
        // request code with the providers in the reverse order.
        assertEquals(1000, started.requestCode);
        Intent intent = started.intent;
        assertEquals(AuthUI.ACTION_SIGN_IN, intent.getAction());
        assertEquals(Arrays.asList("google.com", "password"), intent.getStringArrayListExtra(AuthUI.EXTRA_PROVIDERS));
        assertEquals(R.mipmap.ic_launcher_foreground, intent.getIntExtra(AuthUI.EXTRA_LOGO, 0));
        assertEquals(R.style.LoginPage, intent.getIntExtra(AuthUI.EXTRA_THEME, 0));
        assertFalse(login.isFinishing());

        // Back opens a confirmation dialog rather than finishing; only its positive button, after
        // an idle, finishes the login.
        login.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(login.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(login.isFinishing());
        // Tearing the activity down keeps it from being one of the leftovers later tests have to
        // clear up after.
        controller.pause().stop().destroy();
    }

    @Test
    public void signedInLoginGoesOnByVerification() {
        // This user leads to GeneratorActivity and the login finishes; the second user differs in
        // its last constructor argument, false, and leads to EmailVerificationActivity instead.
        signIn(new zzx("ann@example.com", "Ann", "uid-1", true));
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        TestSupport.idle();
        assertEquals(GeneratorActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());
        controller.pause().stop().destroy();

        signIn(new zzx("bob@example.com", "Bob", "uid-2", false));
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        TestSupport.idle();
        assertEquals(EmailVerificationActivity.class.getName(), next(controller.get()));
        controller.pause().stop().destroy();
    }

    @Test
    public void verificationSendsMailThenDisablesAndRetryReturnsToLogin() {
        zzx user = new zzx("bob@example.com", "Bob", "uid-2", false);
        signIn(user);
        EmailVerificationActivity activity = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        View send = activity.findViewById(R.id.failed_send);
        assertTrue(send.isEnabled());

        // One click sends exactly one mail and then disables the button, which blocks repeated
        // sends.
        send.performClick();
        TestSupport.idle();
        assertEquals(1, user.verificationMailsSent);
        assertFalse(send.isEnabled());

        // Retry signs the user out and returns to LoginActivity.
        activity.findViewById(R.id.failed_retry).performClick();
        TestSupport.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void signedOutGeneratorOpensSignIn() throws Exception {
        // Runs MainActivity's start-up first so its stored config is in place before
        // GeneratorActivity is built.
        MainActivityTest.startWithConfig();
        ActivityController<GeneratorActivity> controller = Robolectric.buildActivity(GeneratorActivity.class).setup();
        GeneratorActivity generator = controller.get();
        TestSupport.idle();

        ShadowActivity.IntentForResult started = shadowOf(generator).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals(AuthUI.ACTION_SIGN_IN, started.intent.getAction());
        assertEquals(Arrays.asList("password", "google.com"), started.intent.getStringArrayListExtra(AuthUI.EXTRA_PROVIDERS));
        controller.pause().stop().destroy();
    }

    @Test
    public void profileLogoutSignsOutAndOpensLogin() throws Exception {
        MainActivityTest.startWithConfig();
        signIn(new zzx("ann@example.com", "Ann", "uid-1", true));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        // Logging out clears the current user and starts LoginActivity.
        profile.findViewById(R.id.logout_button).performClick();
        TestSupport.idle();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), next(profile));
    }
}
