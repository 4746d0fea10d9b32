// Stand-in for Cloud Firestore (FirebaseFirestoreException): small in-memory replacement.
package com.google.firebase.firestore;

public class l extends Exception {
}
