// Stand-in for Yandex Mobile Ads internals (compile-only): reached only by merged library code, not a job of this app.
package com.yandex.mobile.ads.exo.drm;

public class b {
    public static void b(c t, com.yandex.mobile.ads.impl.en e) {
    }

    public interface c {
    }
}
