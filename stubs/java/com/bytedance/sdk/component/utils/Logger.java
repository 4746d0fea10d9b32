// Stand-in for Pangle's Logger (ad service, not rebuilt): plain debug logging.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {

    public static void d(String msg) {
        Log.d("TTAD", msg);
    }
}
