// Stand-in for OneSignal's device state (not rebuilt): plain stand-in that lets the app run.
package com.onesignal;

public class OSDeviceState {
    /** The push id. */
    public final String userId;

    public OSDeviceState(String pushId) {
        this.userId = pushId;
    }
}
