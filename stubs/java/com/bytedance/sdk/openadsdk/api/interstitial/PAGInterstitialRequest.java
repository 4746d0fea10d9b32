// Stand-in for Pangle PAGInterstitialRequest (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
