// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): session configuration (creative type, impression owner).
package com.a.a.a.a.b;

public class c {
    public final f a;
    public final i c;

    private c(f creativeType, i impressionOwner) {
        this.a = creativeType;
        this.c = impressionOwner;
    }

    public static c a(f creativeType, i impressionOwner) {
        return new c(creativeType, impressionOwner);
    }
}
