// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.firebase.transport;

public class c {
    public c(long n, a r) {
    }

    public enum a {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
