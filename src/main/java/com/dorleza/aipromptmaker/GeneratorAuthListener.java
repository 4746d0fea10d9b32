/*
 * Reacts to sign-in changes for GeneratorActivity. With a user, it records the uid and email on
 * the activity, loads the user and subscribes to that user's xusers document through
 * FirestoreEventHandler in mode 0. Without one, it starts the FirebaseUI sign-in flow under
 * request code 1000.
 */
package com.dorleza.aipromptmaker;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.safedk.android.utils.Logger;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class GeneratorAuthListener implements FirebaseAuth.AuthStateListener {

    public final GeneratorActivity activity;

    public GeneratorAuthListener(GeneratorActivity generatorActivity) {
        this.activity = generatorActivity;
    }

    /**
     * Logs the call, then starts the activity for result only when the intent is non-null; a null
     * intent is skipped without error.
     */
    public static void startActivityForResultSafe(ComponentActivity componentActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, i);
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        GeneratorActivity generatorActivity = this.activity;
        Objects.requireNonNull(generatorActivity);
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if (firebaseUser != null) {
            firebaseUser.isAnonymous();
            // userId is the email, which is also the "xusers" document id.
            generatorActivity.userUuid = firebaseUser.getUid();
            firebaseUser.getDisplayName();
            generatorActivity.userId = firebaseUser.getEmail();
            generatorActivity.loadUser(generatorActivity.userId, generatorActivity.userUuid);
            // The document id is the email set just above, so the snapshot listener follows that
            // user's record.
            com.google.firebase.firestore.DocumentReference userDocument = generatorActivity.firestore.collection("xusers").document(generatorActivity.userId);
            FirestoreEventHandler firestoreEventHandler = new FirestoreEventHandler(generatorActivity, firebaseUser, 0);
            // addSnapshotListener receives this executor and the option flags, all three set
            // false, with FirestoreEventHandler in mode 0 as the callback.
            Executor executor = com.google.firebase.firestore.util.h.a;
            Objects.requireNonNull(executor, "Provided executor must not be null.");
            com.google.firebase.firestore.core.m.a options = new com.google.firebase.firestore.core.m.a();
            options.a = false;
            options.b = false;
            options.c = false;
            userDocument.addSnapshotListener(executor, options, firestoreEventHandler);
            return;
        }
        // Reached when no user is signed in; the providers come from the activity's idpConfigs,
        // and the result returns to the activity under request code 1000.
        AuthUI.AuthIntentBuilder builder = AuthUI.getInstance().new SignInIntentBuilder();
        builder.setAvailableProviders(generatorActivity.idpConfigs);
        startActivityForResultSafe(generatorActivity, builder.build(), 1000);
    }
}
