// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2;

public interface p0 {
    interface b {
        void onMediaMetadataChanged(e0 m);

        void onSeekProcessed();

        void onPlayWhenReadyChanged(boolean p, int r);
    }
}
