// Stand-in for Firebase Auth's send-verification continuation (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Sends the verification mail for the user: here it is counted on the user. */
public class k0 implements Continuation<Void, Task<Void>> {
    private final FirebaseUser user;

    public k0(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        user.verificationMailsSent++;
        return Tasks.forResult(null);
    }
}
