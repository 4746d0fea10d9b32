// Stand-in for Google Mobile Ads OnInitializationCompleteListener (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
