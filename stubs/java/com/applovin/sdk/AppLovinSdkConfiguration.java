// Stand-in for AppLovin MAX AppLovinSdkConfiguration (ad service, not rebuilt): plain stand-in that lets the app run.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
