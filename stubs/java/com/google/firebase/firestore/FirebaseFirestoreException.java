// Stand-in for Cloud Firestore (FirebaseFirestoreException): small in-memory replacement.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
