// Stand-in for Google Mobile Ads LoadAdError (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
