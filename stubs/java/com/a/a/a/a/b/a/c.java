// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): media player state.
package com.a.a.a.a.b.a;

public enum c {
    FULLSCREEN, NORMAL
}
