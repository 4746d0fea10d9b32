package com.onesignal;

import android.content.Context;
import android.content.Intent;

/**
 * What follows an interstitial (or the lack of one): the screen that asked for it sets these
 * fields first. With h_3, activity d is started from c_4 with the "id" extra f, once: h_3 is then cleared.
 */
public final class b3 {
    public static boolean h_3;
    public static Context c_4;
    public static Class<?> d;
    public static boolean e_3;
    public static String f;
    public static String g_3;

    public static void B() {
        if (h_3) {
            Intent intent = new Intent(c_4, d);
            intent.putExtra("id", f);
            c_4.startActivity(intent);
            h_3 = false;
        }
    }
}
