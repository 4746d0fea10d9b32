// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): ad view processor.
package com.a.a.a.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class b {
    public static final b h = new b();
    public static final Handler i = new Handler(Looper.getMainLooper());
    public static Handler j;
    public static final Runnable l = () -> { };
    public final List<Object> a_4 = new ArrayList<>();
}
