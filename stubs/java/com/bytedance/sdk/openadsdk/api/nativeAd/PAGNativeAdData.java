// Stand-in for Pangle PAGNativeAdData (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PAGNativeAdData {
    private final String unitId;
    private final View mediaView;

    PAGNativeAdData(String unitId, Context context) {
        this.unitId = unitId;
        this.mediaView = new FrameLayout(context);
    }

    public String getTitle() {
        return unitId;
    }

    public String getDescription() {
        return "Ad " + unitId;
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public String getButtonText() {
        return "Open";
    }

    public View getMediaView() {
        return mediaView;
    }
}
