// Stand-in for Google Mobile Ads AdapterStatus (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
}
