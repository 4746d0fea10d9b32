/*
 * Bridges Google Mobile Ads AdListener callbacks to AdStats under the "go…LocalNative" keys. Every
 * callback first increments the event's counter and then stamps the paired "last…" key, both in
 * the "MyPref" preferences. Clicks, load failures, impressions and successful loads each map to
 * Click, Failed, Displayed and Filled. The stored context serves only those AdStats calls. The
 * LoadAdError passed to onAdFailedToLoad is not inspected.
 */
package com.dorleza.aipromptmaker.ads;

public final class MediaNativeAdListener extends com.google.android.gms.ads.AdListener {
   public final android.content.Context context;

   @Override
   public void onAdClicked() {
      AdStats.incrementCounter("goCountLocalNativeClick", context);
      AdStats.recordLastTime("lastGoCountLocalNativeClick", context);
   }
   @Override
   public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
      AdStats.incrementCounter("goCountLocalNativeFailed", context);
      AdStats.recordLastTime("lastGoCountLocalNativeFailed", context);
   }
   @Override
   public void onAdImpression() {
      AdStats.incrementCounter("goCountLocalNativeDisplayed", context);
      AdStats.recordLastTime("lastGoCountLocalNativeDisplayed", context);
   }
   @Override
   public void onAdLoaded() {
      AdStats.incrementCounter("goCountLocalNativeFilled", context);
      AdStats.recordLastTime("lastGoCountLocalNativeFilled", context);
   }
   public MediaNativeAdListener(android.content.Context context) {
      super();
      this.context = context;
   }
}
