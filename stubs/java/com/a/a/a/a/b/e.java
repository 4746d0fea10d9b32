// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): session context type.
package com.a.a.a.a.b;

public enum e {
    HTML, NATIVE
}
