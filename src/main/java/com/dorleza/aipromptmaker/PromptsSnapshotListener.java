/*
 * Refreshes MoreActivity's prompt list from each query snapshot. With no error, it clears prompts,
 * converts every document to AiPrompts in snapshot order, and tells the adapter the whole data set
 * changed.
 */
package com.dorleza.aipromptmaker;

import com.dorleza.aipromptmaker.db.AiPrompts;

public final class PromptsSnapshotListener implements com.google.firebase.firestore.EventListener {

    public final MoreActivity activity;

    public PromptsSnapshotListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object object, com.google.firebase.firestore.FirebaseFirestoreException error) {
        final MoreActivity this_ = activity;
        final com.google.firebase.firestore.QuerySnapshot snapshots = (com.google.firebase.firestore.QuerySnapshot) object;
        // On error, the old list and the adapter stay as they were and the snapshot is not read.
        if (error == null) {
            this_.prompts.clear();
            for (com.google.firebase.firestore.QueryDocumentSnapshot snapshot : snapshots) {
                AiPrompts post = snapshot.toObject(AiPrompts.class);
                this_.prompts.add(post);
            }
            this_.adapter.notifyDataSetChanged();
        }
    }
}
