// Stand-in for Google Mobile Ads NativeAdOptions (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
