// Stand-in for AppLovin MAX MaxAd (ad service, not rebuilt): plain stand-in that lets the app run.
package com.applovin.mediation;

public class MaxAd {
}
