// Stand-in for Cloud Firestore (EventListener): small in-memory replacement.
package com.google.firebase.firestore;

public interface g {
    void a(Object value, l error);
}
