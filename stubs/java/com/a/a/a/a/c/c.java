// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): friendly obstruction.
package com.a.a.a.a.c;

import android.view.View;

public class c {
    public final com.a.a.a.a.f.a a;
    public final com.a.a.a.a.b.g b;

    public c(View view, com.a.a.a.a.b.g purpose) {
        this.a = new com.a.a.a.a.f.a(view);
        this.b = purpose;
    }
}
