package io.perfmark;

import android.content.Context;
import android.util.Log;

import com.dorleza.aipromptmaker.model.RemoteConfig;
import com.google.gson.Gson;

/**
 * The app's remote-config holder: whether the install came from an approved store, the config of
 * this run, and a small log helper.
 */
public final class c {
    public static boolean d_3;
    public static RemoteConfig c_4;
    public static final c g = new c();

    /** The config of this run, else the one stored by the last start under "MyPref"/"json". */
    public static RemoteConfig w(Context context) {
        if (c_4 == null) {
            c_4 = new Gson().fromJson(context.getSharedPreferences("MyPref", 0).getString("json", ""), RemoteConfig.class);
        }
        return c_4;
    }

    public static void p(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public void t(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void F(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
