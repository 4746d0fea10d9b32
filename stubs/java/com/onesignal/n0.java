// Stand-in for OneSignal's device state (not rebuilt): plain stand-in that lets the app run.
package com.onesignal;

public class n0 {
    /** The push id. */
    public final String a;

    public n0(String pushId) {
        this.a = pushId;
    }
}
