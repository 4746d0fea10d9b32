// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2;

public class n0 {
    public boolean l;
}
