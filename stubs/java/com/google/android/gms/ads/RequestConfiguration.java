// Stand-in for Google Mobile Ads RequestConfiguration (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
