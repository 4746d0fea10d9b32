// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): impression owner.
package com.a.a.a.a.b;

public enum i {
    NATIVE, NONE
}
