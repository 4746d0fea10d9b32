/*
 * Reacts to FirebaseAuth sign-in changes on behalf of LoginActivity. When a user is present, the
 * login screen is closed and either GeneratorActivity or EmailVerificationActivity is opened,
 * depending on a flag read from the user object. With no user, it builds a FirebaseUI sign-in
 * intent with the app logo, the LoginPage theme, terms and privacy links, and the providers held
 * in the activity's idpConfigs. It then starts that intent for a result with request code 1000.
 * The static helpers write a Logger.d line and skip a null intent.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.ComponentActivity;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class AuthStateHandler implements FirebaseAuth.AuthStateListener {
    public AuthStateHandler(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The login screen that this listener finishes or uses to launch the sign-in flow.
     */
    public final LoginActivity activity;

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        {
            LoginActivity activity = this.activity;
            // Throws NullPointerException at once if the handler was built without an activity.
            Objects.requireNonNull(activity);
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                // Verified e-mail goes straight to the generator, otherwise to verification
                if (((zzx) user).d.j) {
                    // Finishing first takes the login screen off the back stack, so Back from the
                    // next screen does not return to it; the same order is used in the other
                    // branch.
                    activity.finish();
                    startActivityFromContext(activity, new Intent(activity, GeneratorActivity.class));
                } else {
                    activity.finish();
                    Intent intent = new Intent(activity, EmailVerificationActivity.class);
                    startActivityFromContext(activity, intent);
                }
            } else {
                AuthUI ui = AuthUI.getInstance();
                // The builder is an inner instance tied to this AuthUI, so it picks up that
                // instance's FirebaseApp.
                AuthUI.AuthIntentBuilder builder = ui.new SignInIntentBuilder();
                builder.logo = R.mipmap.ic_launcher_foreground;
                com.google.firebase.FirebaseApp app = ui.app;
                // Throws if the FirebaseApp has been deleted; otherwise it is safe to read its
                // application context for the theme check.
                app.checkNotDeleted();
                Context context = app.applicationContext;
                Object[] formatArgs = new Object[]{};
                // Accepts LoginPage as the theme only if it resolves to a "style" resource. A
                // missing id raises NotFoundException, which is rethrown as the same
                // IllegalArgumentException, so both failures look alike to callers; formatArgs is
                // empty and the message has no format specifiers.
                try {
                    if (!"style".equals(context.getResources().getResourceTypeName(R.style.LoginPage))) {
                        throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
                    }
                } catch (Resources.NotFoundException e) {
                    throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
                }
                builder.theme = R.style.LoginPage;
                builder.tosUrl = "https://policies.company.example/terms";
                builder.privacyPolicyUrl = "https://policies.company.example/privacy";
                // The sign-in choices shown come entirely from the activity's idpConfigs.
                builder.setAvailableProviders(activity.idpConfigs);
                // Request code 1000 is the value a result handler must match to receive this
                // sign-in result.
                startActivityForResultFromComponent(activity, builder.build(), 1000);
            }
        }
    }

    /** Logs the call, then starts the activity for a result unless the intent is null. */
    public static void startActivityForResultFromComponent(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Logs the call, then starts the activity unless the intent is null. */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
