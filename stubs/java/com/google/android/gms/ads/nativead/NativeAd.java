// Stand-in for Google Mobile Ads NativeAd (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String unitId;
    private final AdListener listener;

    public NativeAd(String unitId, AdListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * Text comes from the unit id, not a served ad: headline and advertiser echo it, body prefixes
     * it, and the call to action is fixed.
     */
    public String getHeadline() {
        return unitId;
    }

    public String getBody() {
        return "Ad " + unitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return unitId;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public void destroy() {
    }

    void recordImpression() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onAdImpression);
    }
}
