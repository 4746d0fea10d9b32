// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): creative type.
package com.a.a.a.a.b;

public enum f {
    HTML_DISPLAY, VIDEO
}
