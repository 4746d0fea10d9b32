// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): session context (partner, web view, script, verification resources, context type).
package com.a.a.a.a.b;

import android.webkit.WebView;

import java.util.List;

public class d {
    public final j a;
    public final WebView b;
    public final String c;
    public final List<k> d;
    public final e e;

    public d(j partner, WebView webView, String omidJs, List<k> resources, e contextType) {
        this.a = partner;
        this.b = webView;
        this.c = omidJs;
        this.d = resources;
        this.e = contextType;
    }
}
