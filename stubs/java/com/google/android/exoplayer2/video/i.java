// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2.video;

public class i {
    public long j;
    public long k;

    public interface a {
        interface a_2 {
            void a(android.view.Display d);
        }
    }
}
