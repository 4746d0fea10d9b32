/*
 * Renders a Google native ad into a full-size layout when it finishes loading, replacing whatever
 * the target container held. The previous ad in AdManager2.nativeAd is destroyed and the new one
 * takes its place. The layout's subviews are registered with the NativeAdView, filled from the
 * ad's assets, and hidden where an asset is missing. The call-to-action button gets a gradient
 * background and corner radii from one remotely configured house interstitial chosen by
 * RandomAdPicker. Only at the end is the ad bound to the view and the view swapped into the
 * container.
 */
package com.dorleza.aipromptmaker.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorleza.aipromptmaker.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.util.Objects;

public final class LargeNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
	/**
	 * The root searched for the LinearLayout with id containerId that receives the ad view.
	 */
	public final View container;
	public final int containerId;
	/**
	 * Its layout inflater builds the ad view, while context serves the random pick and the remote
	 * config lookups.
	 */
	public final Activity activity;
	public final Context context;
	
	public LargeNativeAdBinder(View view, int id, Activity a, Context ctx) {
		container = view;
		containerId = id;
		activity = a;
		context = ctx;
	}
	
	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd) {
		// if another ad is already loaded, destroy it
		if(AdManager2.nativeAd != null) AdManager2.nativeAd.destroy();
		// Both binders write this field, so a load in either one destroys the ad the other is
		// showing.
		AdManager2.nativeAd = nativeAd;
		
		LinearLayout adContainer = container.findViewById(containerId);
		// Inflated without a parent; it is attached to the container only after every asset is
		// bound.
		NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_native_google, null);
		
		// Registering each subview tells the NativeAdView which view shows which asset, and the
		// getters below return these same views.
		adView.setMediaView(adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
		
		((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
		Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));
		
		// Optional assets missing from the ad are made INVISIBLE so the layout keeps their space.
		// The icon is the exception: it uses GONE and collapses.
		if(nativeAd.getBody() == null) Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
		else {
			Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}
		if(nativeAd.getCallToAction() == null) Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
		else {
			Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
			
			// One index picks the house interstitial that styles the button, so the colors and all
			// radii come from the same entry.
			int randomIndex = RandomAdPicker.randomIndex(context);
			
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
			// aborts the bind before the ad is attached.
			int[] cardGradient = {
					Color.parseColor(RemoteConfigStore.houseInterstitial(context, randomIndex).getGradientStartColor()),
					Color.parseColor(RemoteConfigStore.houseInterstitial(context, randomIndex).getGradientEndColor())
			};
			
			// RIGHT_LEFT draws the start color at the right edge and the end color at the left.
			GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
					cardGradient);
			
			// GradientDrawable takes four x/y pairs in pixels, ordered top-left, top-right,
			// bottom-right, bottom-left. Each corner gets the same value twice, so a top-left
			// radius of 12 gives radii[0] = radii[1] = 12 and a circular corner.
			float[] radii = new float[8];
			radii[0] = RemoteConfigStore.houseInterstitial(context, randomIndex).getTopLeftRadius().floatValue();
			radii[1] = RemoteConfigStore.houseInterstitial(context, randomIndex).getTopLeftRadius().floatValue();
			radii[2] = RemoteConfigStore.houseInterstitial(context, randomIndex).getTopRightRadius().floatValue();
			radii[3] = RemoteConfigStore.houseInterstitial(context, randomIndex).getTopRightRadius().floatValue();
			radii[4] = RemoteConfigStore.houseInterstitial(context, randomIndex).getBottomRightRadius().floatValue();
			radii[5] = RemoteConfigStore.houseInterstitial(context, randomIndex).getBottomRightRadius().floatValue();
			radii[6] = RemoteConfigStore.houseInterstitial(context, randomIndex).getBottomLeftRadius().floatValue();
			radii[7] = RemoteConfigStore.houseInterstitial(context, randomIndex).getBottomLeftRadius().floatValue();
			
			gradientDrawable.setCornerRadii(radii);
			
			adView.getCallToActionView().setBackground(gradientDrawable);
		}
		
		if(nativeAd.getIcon() == null) Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
		else {
			((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}
		
		if(nativeAd.getPrice() == null) Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
		else {
			Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}
		
		if(nativeAd.getStore() == null) Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
		else {
			Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.getStore());
		}
		
		// The rating is read as a boxed number and converted to float for the RatingBar.
		if(nativeAd.getStarRating() == null) Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
		else {
			((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}
		
		if(nativeAd.getAdvertiser() == null) Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
		else {
			((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}
		
		// The ad is registered with the view only after its assets are bound. The container's old
		// views are then removed, so it holds only this ad.
		adView.setNativeAd(nativeAd);
		adContainer.removeAllViews();
		adContainer.addView(adView);
	}
}
