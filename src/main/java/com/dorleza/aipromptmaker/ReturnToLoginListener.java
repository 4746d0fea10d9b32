/*
 * A completion callback that starts LoginActivity from the held verification screen.
 */
package com.dorleza.aipromptmaker;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** EmailVerificationActivity's sign-out completion: returns to login. */
public final class ReturnToLoginListener implements OnCompleteListener {
    public final EmailVerificationActivity activity;

    public ReturnToLoginListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is never checked, so a failed sign-out also leads to login, and the
        // verification screen is not finished here.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
