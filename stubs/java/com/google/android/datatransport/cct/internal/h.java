// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.cct.internal;

public class h {
    public long a;
}
