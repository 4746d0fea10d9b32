// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): VAST properties of a video ad.
package com.a.a.a.a.b.a;

public class e {
    public final boolean a; // skippable
    public final Float b; // skip offset, seconds
    public boolean c; // auto play
    public String d_3 = "standalone"; // position

    public e(boolean skippable, Float skipOffset) {
        this.a = skippable;
        this.b = skipOffset;
    }
}
