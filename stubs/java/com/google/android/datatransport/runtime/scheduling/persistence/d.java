// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class d {
    public Object B() {
        return null;
    }

    public Iterable<com.google.android.datatransport.runtime.q> O() {
        return null;
    }
}
