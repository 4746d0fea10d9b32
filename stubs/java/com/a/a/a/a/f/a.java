// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): weak reference to a view.
package com.a.a.a.a.f;

import android.view.View;

import java.lang.ref.WeakReference;

public class a extends WeakReference<View> {

    public a(View view) {
        super(view);
    }
}
