/*
 * A stateless failure callback shared through INSTANCE: it logs a fireStore-tagged warning
 * carrying the exception, with no retry and nothing shown to the user.
 */
package com.dorleza.aipromptmaker;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** ClaimActivity's "rewarded" write failed: logged. */
public final class FailureListener implements OnFailureListener {
    public static final FailureListener INSTANCE = new FailureListener();

    @Override
    public void onFailure(Exception e) {
        Log.w("fireStore", "Error writing document", e);
    }
}
