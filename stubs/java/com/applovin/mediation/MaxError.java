// Stand-in for AppLovin MAX MaxError (ad service, not rebuilt): plain stand-in that lets the app run.
package com.applovin.mediation;

public class MaxError {
}
