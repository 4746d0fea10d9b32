/*
 * Handles Firestore snapshot events in three modes. Mode 0 listens on the signed-in user's
 * document for GeneratorActivity: it fetches the xusers document with a TokenCompleteListener
 * carrying the instance and push ids, shows the credit score, reloads the user and loads the
 * profile photo. Mode 1 and any other mode adapt an internal view snapshot into a DocumentSnapshot
 * or QuerySnapshot and forward it, or the error, to the listener held in second.
 */
package com.dorleza.aipromptmaker;

import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.dorleza.aipromptmaker.utils.FirestoreDb;
import com.dorleza.aipromptmaker.utils.TokenCompleteListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.core.m0;
import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OneSignal;
import com.onesignal.OSDeviceState;

import java.util.Map;
import java.util.Objects;

public final class FirestoreEventHandler implements com.google.firebase.firestore.EventListener {
    /**
     * Meaning depends on mode: GeneratorActivity and FirebaseUser for 0, otherwise a
     * DocumentReference or Query, with the downstream EventListener in second.
     */
    public final Object first;
    public final Object second;
    public final int mode;

    public FirestoreEventHandler(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException error) {
        switch (this.mode) {
            case 0:
                GeneratorActivity generatorActivity = (GeneratorActivity) this.first;
                FirebaseUser firebaseUser = (FirebaseUser) this.second;
                com.google.firebase.firestore.DocumentSnapshot userSnapshot = (com.google.firebase.firestore.DocumentSnapshot) obj;
                Objects.requireNonNull(generatorActivity);
                if (error != null) {
                    // On error the user only sees a toast; nothing else is updated.
                    Toast.makeText(generatorActivity, "Login Again", Toast.LENGTH_SHORT).show();
                    return;
                } else if (userSnapshot.exists()) {
                    // Both ids are read each time the document changes, so a TokenCompleteListener
                    // is attached on every update, not only the first.
                    String instanceId = FirebaseInstanceId.getInstance(com.google.firebase.FirebaseApp.getInstance()).getToken();
                    OSDeviceState pushState = OneSignal.getDeviceState();
                    // requireNonNull stops the handler with NullPointerException when
                    // getDeviceState returns null.
                    Objects.requireNonNull(pushState);
                    String pushId = pushState.userId;
                    String userId = generatorActivity.userId;
                    FirestoreDb.instance.collection("xusers").document(userId).get().addOnCompleteListener(new TokenCompleteListener(instanceId, pushId, userId, 0));
                    TextView textView = generatorActivity.displayNameView;
                    // Shows the raw Score value after the prefix, so a Score of 12 becomes
                    // Credits:12; a document without Score throws at requireNonNull.
                    StringBuilder builder = new StringBuilder("Credits:");
                    Map<String, Object> data = userSnapshot.getData();
                    Objects.requireNonNull(data);
                    Object score = data.get("Score");
                    Objects.requireNonNull(score);
                    builder.append(score);
                    textView.setText(builder.toString());
                    // GeneratorAuthListener also calls loadUser before attaching this listener, so
                    // it runs again on each update of an existing document.
                    generatorActivity.loadUser(generatorActivity.userId, generatorActivity.userUuid);
                    Uri photoUrl = firebaseUser.getPhotoUrl();
                    com.bumptech.glide.Glide.with(generatorActivity).load(photoUrl)
                            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5)))
                            .into(generatorActivity.profileImageView);
                    return;
                } else {
                    return;
                }
            case 1:
                com.google.firebase.firestore.DocumentReference documentReference = (com.google.firebase.firestore.DocumentReference) this.first;
                com.google.firebase.firestore.EventListener listener = (com.google.firebase.firestore.EventListener) this.second;
                m0 viewSnapshot = (m0) obj;
                Objects.requireNonNull(documentReference);
                if (error != null) {
                    // Errors are forwarded with a null value, mirroring the call below that passes
                    // null as the error.
                    listener.onEvent(null, error);
                    return;
                }
                boolean single = true;
                okio.u.z(viewSnapshot != null, "Got event without value or error set");
                // single becomes false when more than one document came back, and that flag is
                // what the next check tests.
                if (viewSnapshot.b.size() > 1) {
                    single = false;
                }
                okio.u.z(single, "Too many documents returned on a document query");
                com.google.firebase.firestore.model.g document = viewSnapshot.b.c(documentReference.a);
                // When the document is absent the snapshot still carries the reference's key, with
                // a null document and false as the last argument; when present, the last argument
                // is true only if its key is in viewSnapshot.f.
                com.google.firebase.firestore.DocumentSnapshot documentSnapshot = document != null
                        ? new com.google.firebase.firestore.DocumentSnapshot(documentReference.b, document.getKey(), document, viewSnapshot.e, viewSnapshot.f.contains(document.getKey()))
                        : new com.google.firebase.firestore.DocumentSnapshot(documentReference.b, documentReference.a, null, viewSnapshot.e, false);
                listener.onEvent(documentSnapshot, null);
                return;
            default:
                // Any mode other than 0 or 1 expects a Query and wraps the view snapshot with that
                // query and its firestore.
                com.google.firebase.firestore.Query query = (com.google.firebase.firestore.Query) this.first;
                com.google.firebase.firestore.EventListener queryListener = (com.google.firebase.firestore.EventListener) this.second;
                m0 queryViewSnapshot = (m0) obj;
                Objects.requireNonNull(query);
                if (error != null) {
                    queryListener.onEvent(null, error);
                    return;
                } else {
                    okio.u.z(queryViewSnapshot != null, "Got event without value or error set");
                    queryListener.onEvent(new com.google.firebase.firestore.QuerySnapshot(query, queryViewSnapshot, query.firestore), null);
                    return;
                }
        }
    }
}
