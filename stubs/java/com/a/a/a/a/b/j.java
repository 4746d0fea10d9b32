// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): measurement partner.
package com.a.a.a.a.b;

public class j {
    public final String a;
    public final String b;

    public j(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
