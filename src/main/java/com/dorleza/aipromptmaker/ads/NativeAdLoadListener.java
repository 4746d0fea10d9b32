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

/**
 * Renders one loaded native ad into the LinearLayout with id containerId inside container. When
 * hideMedia is true, the media view is left out.
 */
public final class NativeAdLoadListener implements PAGNativeAdLoadListener {
    public final Context context;
    public final View container;
    public final int containerId;
    public final boolean hideMedia;

    public NativeAdLoadListener(Context context2, View view, int i, boolean z) {
        this.context = context2;
        this.container = view;
        this.containerId = i;
        this.hideMedia = z;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd pAGNativeAd) {
        AdStats.incrementCounter("pnCountLocalNativeFilled", this.context);
        AdStats.recordLastTime("lastPnCountLocalNativeFilled", this.context);
        Context context2 = this.context;
        View view = this.container;
        int i = this.containerId;
        boolean z = this.hideMedia;
        // With a null parent, the layout_* attributes on the inflated root are ignored when it is
        // added to the LinearLayout below.
        View inflate = LayoutInflater.from(context2).inflate(R.layout.ad_unified_native_pn, null);
        TextView textView = inflate.findViewById(R.id.ad_title);
        TextView textView2 = inflate.findViewById(R.id.ad_desc);
        ImageView imageView = inflate.findViewById(R.id.ad_icon);
        // The Button is held as a TextView because only setText and click registration are used on
        // it.
        TextView textView3 = (Button) inflate.findViewById(R.id.creative_btn);
        FrameLayout frameLayout = inflate.findViewById(R.id.ad_video);
        textView.setText(pAGNativeAd.getNativeAdData().getTitle());
        textView2.setText(pAGNativeAd.getNativeAdData().getDescription());
        PAGImageItem icon = pAGNativeAd.getNativeAdData().getIcon();
        // With no icon or no URL the load is skipped, and the ImageView keeps whatever the layout
        // gives it.
        if (icon != null && icon.getImageUrl() != null) {
            Glide.with(context2).load(icon.getImageUrl()).into(imageView);
        }
        String buttonText = pAGNativeAd.getNativeAdData().getButtonText();
        // Null or empty button text falls back to the app name, so the call-to-action never shows
        // blank.
        if (TextUtils.isEmpty(buttonText)) {
            textView3.setText(context2.getString(R.string.app_name));
        } else {
            textView3.setText(buttonText);
        }
        // GONE removes the video frame from layout entirely, rather than leaving an empty space.
        if (z) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.addView(pAGNativeAd.getNativeAdData().getMediaView());
        }
        // The id must resolve to a LinearLayout in container, or this throws. removeAllViews makes
        // a repeated load replace the previous ad instead of stacking below it.
        LinearLayout linearLayout = view.findViewById(i);
        linearLayout.removeAllViews();
        linearLayout.addView(inflate);
        // Button, icon and title are clickable. The second list marks only the button as the
        // creative view.
        List<View> arrayList = new ArrayList<>();
        arrayList.add(textView3);
        arrayList.add(imageView);
        arrayList.add(textView);
        List<View> arrayList2 = new ArrayList<>();
        arrayList2.add(textView3);
        pAGNativeAd.registerViewForInteraction((ViewGroup) inflate, arrayList, arrayList2, null, new NativeAdInteractionHandler(context2));
    }

    /**
     * A failure leaves the container untouched, so an ad shown earlier stays visible.
     */
    @Override
    public final void onError(int i, String str) {
        AdStats.incrementCounter("pnCountLocalNativeFailed", this.context);
        AdStats.recordLastTime("lastPnCountLocalNativeFailed", this.context);
    }
}
