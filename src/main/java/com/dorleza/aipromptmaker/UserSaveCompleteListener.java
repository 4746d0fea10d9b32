/*
 * Handles the result of a Firestore read of the current user's document and copies the stored
 * score and rewarded flag into GeneratorActivity. When no document exists, it writes a new one to
 * the xusers collection keyed by the user id, with a starting score of 5 plus the country and push
 * tokens. A failed read changes nothing. The class also serves as an ExoPlayer listener through
 * invoke, which uses none of the constructor fields.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dorleza.aipromptmaker.db.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

public final class UserSaveCompleteListener implements OnCompleteListener, com.google.android.exoplayer2.util.n.a {
    /**
     * These are held as Object and cast in onComplete, so they must be a GeneratorActivity and two
     * Strings, or a ClassCastException follows.
     */
    public final Object activity;
    public final Object userId;
    public final Object uuid;

    public UserSaveCompleteListener(Object activity, Object userId, Object uuid) {
        this.activity = activity;
        this.userId = userId;
        this.uuid = uuid;
    }

    @Override
    public void onComplete(Task task) {
        GeneratorActivity activity = (GeneratorActivity) this.activity;
        String userId = (String) this.userId;
        String uuid = (String) this.uuid;
        // An unsuccessful task falls through with no update and no retry.
        if (task.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) task.getResult();
            if (snapshot.exists()) {
                User user = snapshot.toObject(User.class);
                // If the snapshot cannot be mapped to a User, credits and rewarded keep their
                // previous values.
                if (user != null) {
                    activity.credits = user.getScore();
                    activity.rewarded = user.getRewarded();
                }
            } else {
                // No stored user yet: create one with the starting score.
                String country = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
                String fcmToken = FirebaseInstanceId.getInstance(com.google.firebase.FirebaseApp.getInstance()).getToken();
                String oneSignalToken = OneSignal.getDeviceState().userId;
                Map<String, Object> userData = new HashMap<>();
                userData.put("name", "PROMPTMAKER");
                userData.put("Score", 5);
                userData.put("uuid", uuid);
                userData.put("country", country);
                userData.put("fcm_token", fcmToken);
                userData.put("onesignal_token", oneSignalToken);
                userData.put("rewarded", false);
                userData.put("enabled", true);
                // The new document is not copied into credits or rewarded, so those fields keep
                // their previous values on this path.
                activity.firestore.collection("xusers").document(userId).set(userData)
                        .addOnSuccessListener(AppConfig.INSTANCE)
                        .addOnFailureListener(new CallbackDispatcher2(activity, 0));
            }
        }
    }

    /**
     * Calls c, O and w on the analytics b0 in that order, and the argument must be of that type.
     */
    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.analytics.b0 player = (com.google.android.exoplayer2.analytics.b0) obj;
        player.c();
        player.O();
        player.w();
    }
}
