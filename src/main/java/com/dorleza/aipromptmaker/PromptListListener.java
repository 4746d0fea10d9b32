/*
 * Fills a prompt list from a Firestore query snapshot: mode 0 targets GeneratorActivity.prompts
 * and its promptAdapter, any other mode MoreActivity.prompts and adapter. Each error-free event
 * clears the list, maps every document to AiPrompts and notifies the adapter once; an event with
 * an error leaves the list unchanged.
 */
package com.dorleza.aipromptmaker;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleza.aipromptmaker.db.AiPrompts;

import java.util.Objects;

public final class PromptListListener implements com.google.firebase.firestore.EventListener {
    /**
     * Must be a GeneratorActivity for mode 0 and a MoreActivity for any other mode, or the cast in
     * onEvent throws ClassCastException.
     */
    public final AppCompatActivity activity;
    // Selects which activity's list is refreshed.
    public final int mode;

    public PromptListListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException error) {
        switch (this.mode) {
            case 0:
                GeneratorActivity generatorActivity = (GeneratorActivity) this.activity;
                com.google.firebase.firestore.QuerySnapshot generatorSnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
                Objects.requireNonNull(generatorActivity);
                if (error != null) {
                    return;
                }
                // Clearing before adding keeps the list an exact copy of the snapshot; an empty
                // result empties it.
                generatorActivity.prompts.clear();
                for (com.google.firebase.firestore.QueryDocumentSnapshot document : generatorSnapshot) {
                    AiPrompts aiPrompts = document.toObject(AiPrompts.class);
                    generatorActivity.prompts.add(aiPrompts);
                }
                generatorActivity.promptAdapter.notifyDataSetChanged();
                return;
            // Every mode other than 0 goes here.
            default:
                MoreActivity moreActivity = (MoreActivity) this.activity;
                com.google.firebase.firestore.QuerySnapshot moreSnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
                Objects.requireNonNull(moreActivity);
                if (error != null) {
                    return;
                }
                moreActivity.prompts.clear();
                for (com.google.firebase.firestore.QueryDocumentSnapshot document : moreSnapshot) {
                    AiPrompts aiPrompts = document.toObject(AiPrompts.class);
                    moreActivity.prompts.add(aiPrompts);
                }
                moreActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
