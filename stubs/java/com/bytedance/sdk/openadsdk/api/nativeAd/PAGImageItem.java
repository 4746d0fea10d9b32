// Stand-in for Pangle PAGImageItem (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    public String getImageUrl() {
        return null;
    }
}
