/*
 * One completion callback serves two tasks, told apart by kind. INSTANCE is kind 1 with no ids and
 * only logs the task's result, while kind 0 writes the given token ids into the user's xusers
 * document. A failed task of either kind is logged as a warning and ends the call.
 */
package com.dorleza.aipromptmaker.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * INSTANCE takes the FCM token asked for at start. Kind 0 takes the read of the user's "xusers"
 * document and, when it exists, stores the user's push tokens in it.
 */
public final class TokenCompleteListener implements OnCompleteListener {
    public static final TokenCompleteListener INSTANCE = new TokenCompleteListener(null, null, null, 1);
    public final String instanceId;
    public final String pushId;
    public final String userId;
    public final int kind;

    public TokenCompleteListener(String instanceId, String pushId, String userId, int kind) {
        this.instanceId = instanceId;
        this.pushId = pushId;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching token failed", task.getException());
            return;
        }
        if (kind != 0) {
            Log.d("FCM", "Token: " + task.getResult());
            return;
        }
        com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) task.getResult();
        // An absent document is left untouched. Otherwise set writes back every field that was
        // read, plus the two token keys, replacing any values those keys had.
        if (snapshot.exists()) {
            Map<String, Object> data = snapshot.getData();
            data.put("fcm_token", instanceId);
            data.put("onesignal_token", pushId);
            FirestoreDb.instance.collection("xusers").document(userId).set(data);
        }
    }
}
