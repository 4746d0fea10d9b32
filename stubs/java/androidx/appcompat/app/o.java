// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package androidx.appcompat.app;

public class o {
    public o(com.google.firebase.analytics.connector.a c) {
    }
}
