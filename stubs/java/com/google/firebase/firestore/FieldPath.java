// Stand-in for Cloud Firestore (FieldPath): small in-memory replacement.
package com.google.firebase.firestore;

public class FieldPath {
    final String name;

    private FieldPath(String name) {
        this.name = name;
    }

    public static FieldPath of(String name) {
        return new FieldPath(name);
    }
}
