// Stand-in for Google Mobile Ads AdError (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads;

public class AdError {
}
