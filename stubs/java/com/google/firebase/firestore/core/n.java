// Stand-in for Cloud Firestore (FieldFilter operators): small in-memory replacement.
package com.google.firebase.firestore.core;

public class n {
    public enum a {
        EQUAL,
        ARRAY_CONTAINS
    }
}
