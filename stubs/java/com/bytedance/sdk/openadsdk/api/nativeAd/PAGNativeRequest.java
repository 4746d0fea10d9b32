// Stand-in for Pangle PAGNativeRequest (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
