// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface s {
    void a(com.google.android.datatransport.runtime.q c, int n);
}
