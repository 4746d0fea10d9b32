// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): media interaction type.
package com.a.a.a.a.b.a;

public enum a {
    CLICK
}
