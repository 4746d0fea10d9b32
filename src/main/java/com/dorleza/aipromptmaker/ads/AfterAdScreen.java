package com.dorleza.aipromptmaker.ads;

import android.content.Context;
import android.content.Intent;

/**
 * What follows an interstitial (or the lack of one): the screen that asked for it sets these
 * fields first. When pending, screen is started from context with the "id" extra, once: pending is
 * then cleared.
 */
public final class AfterAdScreen {
    public static boolean pending;
    public static Context context;
    public static Class<?> screen;
    public static boolean claim;
    public static String id;
    public static String extra;

    public static void open() {
        if (pending) {
            Intent intent = new Intent(context, screen);
            intent.putExtra("id", id);
            context.startActivity(intent);
            pending = false;
        }
    }
}
