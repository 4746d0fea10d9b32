// Stand-in for Firebase Auth (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Starts signed out; only signIn / signOut (a test's own calls, or AuthUI's sign-out) change the user. */
public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user, or null when signed out. */
    private FirebaseUser currentUser;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        return INSTANCE;
    }

    /** Signs the user in and tells the listeners. */
    public static void signIn(zzx user) {
        INSTANCE.currentUser = user;
        INSTANCE.tell(null);
    }

    /** Signs out and tells the listeners. */
    public static void signOut() {
        INSTANCE.currentUser = null;
        INSTANCE.tell(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        add(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** The user's refreshed state, ahead of user actions such as sending the verification mail. */
    public Task<Void> n(FirebaseUser user, boolean forceRefresh) {
        if (user == null || user != currentUser) {
            return Tasks.forException(new IllegalStateException("no signed-in user"));
        }
        return Tasks.forResult(null);
    }

    private void add(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    /** Posts the current state to one listener, or to all when only is null, on the main looper. */
    private void tell(AuthStateListener only) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AuthStateListener listener : listeners) {
                if (only != null && listener != only) {
                    continue;
                }
                listener.onAuthStateChanged(this);
            }
        });
    }
}
