package com.dorleza.aipromptmaker.utils;

import com.google.firebase.firestore.FirebaseFirestore;

/** The app's shared document store. */
public final class FirestoreDb {
    public static final FirebaseFirestore instance = FirebaseFirestore.getInstance();
}
