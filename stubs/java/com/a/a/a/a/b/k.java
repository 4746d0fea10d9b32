// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): verification script resource.
package com.a.a.a.a.b;

import java.net.URL;

public class k {
    public final String a;
    public final URL b;
    public final String c;

    public k(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.a = vendorKey;
        this.b = resourceUrl;
        this.c = verificationParameters;
    }
}
