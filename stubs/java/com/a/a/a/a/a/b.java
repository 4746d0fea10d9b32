// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): device volume observer.
package com.a.a.a.a.a;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public class b extends ContentObserver {
    public final Context a_4;

    public b(Context context) {
        super(new Handler(Looper.getMainLooper()));
        this.a_4 = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        com.a.a.a.a.c.g.a().c();
    }
}
