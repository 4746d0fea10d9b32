// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class p {
    public com.google.android.datatransport.runtime.scheduling.persistence.d b;
    public s c;
}
