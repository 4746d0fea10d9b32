// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): friendly obstruction purpose.
package com.a.a.a.a.b;

public enum g {
    OTHER
}
