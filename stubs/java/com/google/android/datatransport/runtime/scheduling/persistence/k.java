// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class k {
    public k(long n) {
    }
}
