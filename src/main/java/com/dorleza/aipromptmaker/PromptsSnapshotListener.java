package com.dorleza.aipromptmaker;

import com.dorleza.aipromptmaker.db.AiPrompts;

/**
 * Replaces the contents of MoreActivity.prompts with the documents of each snapshot.
 */
public final class PromptsSnapshotListener implements com.google.firebase.firestore.g {

    public final MoreActivity activity;

    public PromptsSnapshotListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object object, com.google.firebase.firestore.l error) {
        final MoreActivity this_ = activity;
        final com.google.firebase.firestore.u snapshots = (com.google.firebase.firestore.u) object;
        // On error the list is left as it was. Otherwise it is cleared and rebuilt, so removed
        // documents drop out.
        if (error == null) {
            this_.prompts.clear();
            for (com.google.firebase.firestore.t snapshot : snapshots) {
                AiPrompts post = snapshot.e(AiPrompts.class);
                this_.prompts.add(post);
            }
            this_.adapter.notifyDataSetChanged();
        }
    }
}
