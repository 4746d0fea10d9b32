// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): device volume tracker.
package com.a.a.a.a.c;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

public class g {
    private static final g INSTANCE = new g();
    /** Device volume, 0..1. */
    public float a;
    public com.a.a.a.a.a.b d;

    public static g a() {
        return INSTANCE;
    }

    /** Starts observing the device volume (needs the observer set at activation). */
    public void b() {
        if (d == null) {
            return;
        }
        d.a_4.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, d);
        c();
    }

    /** Reads the device volume. */
    public void c() {
        AudioManager audio = (AudioManager) d.a_4.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        a = max > 0 ? (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max : 0.0F;
    }
}
