/*
 * Refreshes one activity's list from a Firestore query snapshot, with mode choosing the target: 0
 * fills GeneratorActivity.styleItems with StyleAi objects, 1 fills ProfileActivity.prompts and any
 * other value fills SearchActivity.prompts, both with AiPrompts. Each error-free event replaces
 * the whole list and then notifies that activity's adapter, so the list then matches that
 * snapshot.
 */
package com.dorleza.aipromptmaker;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleza.aipromptmaker.db.AiPrompts;
import com.dorleza.aipromptmaker.db.StyleAi;

import java.util.Objects;

public final class ActivityPromptListener implements com.google.firebase.firestore.EventListener {
    /**
     * Cast to GeneratorActivity, ProfileActivity or SearchActivity according to mode, so an
     * activity of another type for its mode fails with ClassCastException on the first event.
     */
    public final AppCompatActivity activity;
    // Selects which activity's list is refreshed.
    public final int mode;
    public ActivityPromptListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException error) {
        // Errors are dropped silently in every branch: the list keeps whatever it held before and
        // the adapter is not notified.
        switch(this.mode) {
            case 0:
                GeneratorActivity generatorActivity = (GeneratorActivity) this.activity;
                com.google.firebase.firestore.QuerySnapshot styleSnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
                Objects.requireNonNull(generatorActivity);
                if (error != null) {
                    return;
                }
                // Clearing first means documents gone from the query result disappear here too; a
                // snapshot with no documents leaves styleItems empty.
                generatorActivity.styleItems.clear();
                for (com.google.firebase.firestore.QueryDocumentSnapshot document : styleSnapshot) {
                    StyleAi styleAi = document.toObject(StyleAi.class);
                    generatorActivity.styleItems.add(styleAi);
                }
                // Called once after the whole batch is added, not once per item.
                generatorActivity.styleAdapter.notifyDataSetChanged();
                return;
            case 1:
                ProfileActivity profileActivity = (ProfileActivity) this.activity;
                com.google.firebase.firestore.QuerySnapshot profileSnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
                Objects.requireNonNull(profileActivity);
                if (error != null) {
                    return;
                }
                profileActivity.prompts.clear();
                for (com.google.firebase.firestore.QueryDocumentSnapshot document : profileSnapshot) {
                    AiPrompts aiPrompts = document.toObject(AiPrompts.class);
                    profileActivity.prompts.add(aiPrompts);
                }
                profileActivity.adapter.notifyDataSetChanged();
                return;
            // Any mode other than 0 or 1, not just 2, lands here and expects a SearchActivity.
            default:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                com.google.firebase.firestore.QuerySnapshot searchSnapshot = (com.google.firebase.firestore.QuerySnapshot) obj;
                Objects.requireNonNull(searchActivity);
                if (error != null) {
                    return;
                }
                searchActivity.prompts.clear();
                for (com.google.firebase.firestore.QueryDocumentSnapshot document : searchSnapshot) {
                    AiPrompts aiPrompts = document.toObject(AiPrompts.class);
                    searchActivity.prompts.add(aiPrompts);
                }
                searchActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
