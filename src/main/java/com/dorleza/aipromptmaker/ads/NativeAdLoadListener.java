/*
 * Builds and shows a native ad once the SDK delivers it. On load it inflates the ad layout and
 * fills in the title, description, icon (via Glide), button text and, unless hideMedia is set, the
 * media view. It then swaps the result into the LinearLayout found by containerId inside container
 * and registers the views for clicks. Load success and load failure each update an AdStats counter
 * and a last-time entry.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ads.base.nativead.listener.NativeAdInteractionHandler;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.dorleza.aipromptmaker.R;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoadListener implements PAGNativeAdLoadListener {
    public final Context context;
    /**
     * The view searched for containerId. It must hold a LinearLayout with that id; otherwise the
     * lookup in onAdLoaded returns null or the wrong type, and the method throws.
     */
    public final View container;
    public final int containerId;
    /**
     * When true, the media frame is hidden and no media view is added to it.
     */
    public final boolean hideMedia;

    public NativeAdLoadListener(Context context, View container, int containerId, boolean hideMedia) {
        this.context = context;
        this.container = container;
        this.containerId = containerId;
        this.hideMedia = hideMedia;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd nativeAd) {
        AdStats.incrementCounter("pnCountLocalNativeFilled", this.context);
        AdStats.recordLastTime("lastPnCountLocalNativeFilled", this.context);
        // Inflated with a null parent, so the layout root's own layout params only take effect
        // once it is added to adContainer below.
        View adView = LayoutInflater.from(context).inflate(R.layout.ad_unified_native_pn, null);
        TextView titleView = adView.findViewById(R.id.ad_title);
        TextView descriptionView = adView.findViewById(R.id.ad_desc);
        ImageView iconView = adView.findViewById(R.id.ad_icon);
        TextView buttonView = (Button) adView.findViewById(R.id.creative_btn);
        FrameLayout mediaFrame = adView.findViewById(R.id.ad_video);
        titleView.setText(nativeAd.getNativeAdData().getTitle());
        descriptionView.setText(nativeAd.getNativeAdData().getDescription());
        PAGImageItem icon = nativeAd.getNativeAdData().getIcon();
        // Either the icon item or its URL may be missing; the icon view then keeps whatever the
        // layout gives it.
        if (icon != null && icon.getImageUrl() != null) {
            Glide.with(context).load(icon.getImageUrl()).into(iconView);
        }
        String buttonText = nativeAd.getNativeAdData().getButtonText();
        // A null or empty button text falls back to the app name, so the button never shows blank.
        if (TextUtils.isEmpty(buttonText)) {
            buttonView.setText(context.getString(R.string.app_name));
        } else {
            buttonView.setText(buttonText);
        }
        if (hideMedia) {
            mediaFrame.setVisibility(View.GONE);
        } else {
            mediaFrame.addView(nativeAd.getNativeAdData().getMediaView());
        }
        LinearLayout adContainer = container.findViewById(containerId);
        // Removing the old views first keeps a single ad in the container when a later load fills
        // the same slot again.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // The button, icon and title all take clicks, but only the button is passed as a creative
        // view. Click handling goes to a NativeAdInteractionHandler built on this context.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(buttonView);
        clickableViews.add(iconView);
        clickableViews.add(titleView);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(buttonView);
        nativeAd.registerViewForInteraction((ViewGroup) adView, clickableViews, creativeViews, null, new NativeAdInteractionHandler(context));
    }

    @Override
    public final void onError(int code, String message) {
        AdStats.incrementCounter("pnCountLocalNativeFailed", this.context);
        AdStats.recordLastTime("lastPnCountLocalNativeFailed", this.context);
    }
}
