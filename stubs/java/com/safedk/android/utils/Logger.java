// Stand-in for SafeDK Logger (ad service, not rebuilt): plain stand-in that lets the app run.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
