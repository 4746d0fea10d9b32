// Stand-in for Cloud Firestore (FieldPath): small in-memory replacement.
package com.google.firebase.firestore;

public class i {
    final String name;

    private i(String name) {
        this.name = name;
    }

    /** FieldPath.of(name) */
    public static i a(String name) {
        return new i(name);
    }
}
