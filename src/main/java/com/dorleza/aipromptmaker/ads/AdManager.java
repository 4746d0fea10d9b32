/*
 * Picks and starts ads for a placement by walking a remotely configured list of network codes and
 * taking the first code that passes its checks. loadNativeAd fills a container inside a given view
 * with a native ad. preloadAds starts an interstitial load without showing it. showInterstitialAd
 * either shows an interstitial that is already loaded, after a configured delay, or builds a house
 * interstitial dialog, and falls back to AfterAdScreen.open() when ads or the placement are
 * switched off. canShowAd holds the interstitial eligibility rules, including time-windowed click,
 * failure, fill and display limits kept in static AdStats fields and mirrored into the "MyPref"
 * shared preferences. Loaded ads and built views live in static fields of AdManager2,
 * PangleAdManager, AppLovinAds, RandomAdPicker and AdDialogHolder, so a preload done earlier is
 * what lets a later show call find a ready ad.
 */
package com.dorleza.aipromptmaker.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.dorleza.aipromptmaker.R;
import com.dorleza.aipromptmaker.ActionClickListener4;
import com.dorleza.aipromptmaker.adapter.PromptClickHandler;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

/**
 * Holds only static methods and keeps no state of its own. Everything it reads or writes lives in
 * other classes' static fields or in the "MyPref" preferences.
 */
public final class AdManager {
    /**
     * Fills the container of one native placement with an ad from the first eligible network in
     * that placement's order. application supplies config, assets and preferences. view must
     * contain both the AdMob ad view id (unifiedNativeAdViewLocalId) and the container id
     * (frameLayoutLocalId). myActivity supplies the layout inflater and the click listeners.
     * hideMedia picks the compact layout. adId is the index into getLocalNatives(). Nothing is
     * returned: the result shows up only in view, often later, when an asynchronous load
     * completes.
     */
    public static void loadNativeAd(Context application, View view, Activity myActivity, int unifiedNativeAdViewLocalId, int frameLayoutLocalId, final boolean hideMedia, final int adId) {

        boolean enabled = false;

        // With the global ads switch off, the method returns without touching the view, so
        // whatever the container already holds stays as it is.
        if ( RemoteConfigStore.get(application).getData().isAdsEnabled() ) {

            {
                // adId is used as a list position in getLocalNatives(), so placement ids must
                // follow the order of that configured list.
                enabled = RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getEnabled();

                if ( true == enabled ) {
                    // Tries the codes in their configured order. Using ord <= size - 1 is the same
                    // as ord < size, so an empty order list skips the loop and nothing is loaded.
                    // For example, with order ["lv", "hs"] and the getAppLovin() native switch
                    // off, "lv" is skipped and "hs" is used if house natives exist.
                    for (int ord = 0; ord <= (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().size() - 1); ord++) {
                        // String.matches does a whole-string regex match. These codes contain no
                        // regex metacharacters, so only the exact lowercase string matches: a code
                        // such as "GO" or "go " matches no branch, leaves show false, and the loop
                        // moves on.
                        String adNetwork = RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord);
                        boolean show = false;
                        if (adNetwork.matches("go")) {
                            // For "go", the native switch in the getAdmob() settings is the first
                            // gate. The four windowed limits below run only when that switch is
                            // on.
                            show = RemoteConfigStore.get(application).getData().getAdmob().getNative().isEnabled();
                            if (show) {
                                // native limits: clicks, failures, fills and displays within their time windows
                                AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                // The editor is created up front but only written to when the
                                // click window has expired and is reset.
                                SharedPreferences.Editor editor4 = AdStats.prefs.edit();
                                long time = System.currentTimeMillis();
                                // A window counts as open while now minus its start time is at
                                // most the period in milliseconds. For example, a click period of
                                // 60 gives 60000 ms. With the window started at 1,000,000 and now
                                // at 1,030,000, the 30000 ms gap is inside the window, so 3 clicks
                                // against a limit of 3 fail, because 3 < 3 is false.
                                if ((time - AdStats.lastGoNativeClickTime) <= (long) (RemoteConfigStore.get(application).getData().getAdmob().getNative().getClickPeriod() * 1000)) {
                                    show = AdStats.goNativeClicks < RemoteConfigStore.get(application).getData().getAdmob().getNative().getClickLimit();
                                } else {
                                    // Once the window has run out, the click count and window
                                    // start are reset both in the static fields and in "MyPref",
                                    // and the check passes whatever the limit is. With a period of
                                    // 0 the window is almost always expired, so the limit
                                    // practically never blocks.
                                    AdStats.goNativeClicks = 0;
                                    editor4.putInt("goCountLocalNativeClick", 0);
                                    AdStats.lastGoNativeClickTime = time;
                                    editor4.putLong("lastGoCountLocalNativeClick", time);
                                    // apply() writes to disk asynchronously. The static fields
                                    // were already updated, so later checks in this process see
                                    // the reset values at once.
                                    editor4.apply();
                                    show = true;
                                }

                                // Each later window is checked only if every earlier one passed. A
                                // failed click check therefore leaves the failure, fill and
                                // display windows untouched, and they are not reset on this call.
                                if (show) {
                                    AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = AdStats.prefs.edit();
                                    time = System.currentTimeMillis();
                                    // The failure window follows the same rule with
                                    // getFailedPeriod() and getFailedLimit(). An open window with
                                    // as many failures as the limit blocks "go" for this placement
                                    // attempt.
                                    if ((time - AdStats.lastGoNativeFailTime) <= (long) (RemoteConfigStore.get(application).getData().getAdmob().getNative().getFailedPeriod() * 1000)) {
                                        show = AdStats.goNativeFailures < RemoteConfigStore.get(application).getData().getAdmob().getNative().getFailedLimit();
                                    } else {
                                        AdStats.goNativeFailures = 0;
                                        editor.putInt("goCountLocalNativeFailed", 0);
                                        AdStats.lastGoNativeFailTime = time;
                                        editor.putLong("lastGoCountLocalNativeFailed", time);
                                        editor.apply();
                                        show = true;
                                    }

                                    if (show) {
                                        AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                        editor = AdStats.prefs.edit();
                                        time = System.currentTimeMillis();
                                        // The fill window compares goNativeFilled with
                                        // getFilledLimit(), opening a fresh window when
                                        // getFilledPeriod() seconds have passed since
                                        // lastGoNativeFilledTime.
                                        if ((time - AdStats.lastGoNativeFilledTime) <= (long) (RemoteConfigStore.get(application).getData().getAdmob().getNative().getFilledPeriod() * 1000)) {
                                            show = AdStats.goNativeFilled < RemoteConfigStore.get(application).getData().getAdmob().getNative().getFilledLimit();
                                        } else {
                                            AdStats.goNativeFilled = 0;
                                            editor.putInt("goCountLocalNativeFilled", 0);
                                            AdStats.lastGoNativeFilledTime = time;
                                            editor.putLong("lastGoCountLocalNativeFilled", time);
                                            editor.apply();
                                            show = true;
                                        }

                                        if (show) {
                                            AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                            editor = AdStats.prefs.edit();
                                            time = System.currentTimeMillis();
                                            // The display window is the last of the four counted
                                            // limits. For example, a display period of 3600 gives
                                            // a 3,600,000 ms window during which at most
                                            // getDisplayLimit() displays may have been counted.
                                            if ((time - AdStats.lastGoNativeDisplayTime) <= (long) (RemoteConfigStore.get(application).getData().getAdmob().getNative().getDisplayPeriod() * 1000)) {
                                                show = AdStats.goNativeDisplays < RemoteConfigStore.get(application).getData().getAdmob().getNative().getDisplayLimit();
                                            } else {
                                                AdStats.goNativeDisplays = 0;
                                                editor.putInt("goCountLocalNativeDisplayed", 0);
                                                AdStats.lastGoNativeDisplayTime = time;
                                                editor.putLong("lastGoCountLocalNativeDisplayed", time);
                                                editor.apply();
                                                show = true;
                                            }

                                            if (show) {
                                                // Even after all four windows pass,
                                                // AdStats.isNativeEnabled(application) can still
                                                // veto "go" as the final gate.
                                                show = AdStats.isNativeEnabled(application);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (adNetwork.matches("fb")) {
                            // "fb" runs the same four-window chain against the getFacebook()
                            // native settings, using its own fb-prefixed static fields and
                            // preference keys. Its counters are entirely separate from the "go"
                            // counters.
                            show = RemoteConfigStore.get(application).getData().getFacebook().getNative().isEnabled();
                            if (show) {
                                AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor4 = AdStats.prefs.edit();
                                long time = System.currentTimeMillis();
                                if ((time - AdStats.lastFbNativeClickTime) <= (long) (RemoteConfigStore.get(application).getData().getFacebook().getNative().getClickPeriod() * 1000)) {
                                    show = AdStats.fbNativeClicks < RemoteConfigStore.get(application).getData().getFacebook().getNative().getClickLimit();
                                } else {
                                    AdStats.fbNativeClicks = 0;
                                    editor4.putInt("fbCountLocalNativeClick", 0);
                                    AdStats.lastFbNativeClickTime = time;
                                    editor4.putLong("lastFbCountLocalNativeClick", time);
                                    editor4.apply();
                                    show = true;
                                }

                                if (show) {
                                    AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = AdStats.prefs.edit();
                                    time = System.currentTimeMillis();
                                    if ((time - AdStats.lastFbNativeFailTime) <= (long) (RemoteConfigStore.get(application).getData().getFacebook().getNative().getFailedPeriod() * 1000)) {
                                        show = AdStats.fbNativeFailures < RemoteConfigStore.get(application).getData().getFacebook().getNative().getFailedLimit();
                                    } else {
                                        AdStats.fbNativeFailures = 0;
                                        editor.putInt("fbCountLocalNativeFailed", 0);
                                        AdStats.lastFbNativeFailTime = time;
                                        editor.putLong("lastFbCountLocalNativeFailed", time);
                                        editor.apply();
                                        show = true;
                                    }

                                    if (show) {
                                        AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                        editor = AdStats.prefs.edit();
                                        time = System.currentTimeMillis();
                                        if ((time - AdStats.lastFbNativeFilledTime) <= (long) (RemoteConfigStore.get(application).getData().getFacebook().getNative().getFilledPeriod() * 1000)) {
                                            show = AdStats.fbNativeFilled < RemoteConfigStore.get(application).getData().getFacebook().getNative().getFilledLimit();
                                        } else {
                                            AdStats.fbNativeFilled = 0;
                                            editor.putInt("fbCountLocalNativeFilled", 0);
                                            AdStats.lastFbNativeFilledTime = time;
                                            editor.putLong("lastFbCountLocalNativeFilled", time);
                                            editor.apply();
                                            show = true;
                                        }

                                        if (show) {
                                            AdStats.prefs = application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                            editor = AdStats.prefs.edit();
                                            time = System.currentTimeMillis();
                                            if ((time - AdStats.lastFbNativeDisplayTime) <= (long) (RemoteConfigStore.get(application).getData().getFacebook().getNative().getDisplayPeriod() * 1000)) {
                                                show = AdStats.fbNativeDisplays < RemoteConfigStore.get(application).getData().getFacebook().getNative().getDisplayLimit();
                                            } else {
                                                AdStats.fbNativeDisplays = 0;
                                                editor.putInt("fbCountLocalNativeDisplayed", 0);
                                                AdStats.lastFbNativeDisplayTime = time;
                                                editor.putLong("lastFbCountLocalNativeDisplayed", time);
                                                editor.apply();
                                                show = true;
                                            }

                                            if (show) {
                                                // The final gate for "fb" natives is
                                                // AdStats.isBannerEnabled(application), whereas the
                                                // "go" branch uses isNativeEnabled.
                                                show = AdStats.isBannerEnabled(application);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (adNetwork.matches("pn")) {
                            // "pn", "lv" and "un" are gated only by their native switch. No
                            // counters or time windows apply to them.
                            show = RemoteConfigStore.get(application).getData().getPangle().getNative().isEnabled();
                        } else if (adNetwork.matches("lv")) {
                            show = RemoteConfigStore.get(application).getData().getAppLovin().getNative().isEnabled();
                        } else if (adNetwork.matches("un")) {
                            show = RemoteConfigStore.get(application).getData().getUnity().getNative().isEnabled();
                        } else if (adNetwork.matches("hs")) {
                            // "hs" is eligible whenever at least one house native is configured.
                            // With an empty list, show stays false and the loop moves on.
                            if (RemoteConfigStore.get(application).getData().getHouseNatives().size() > 0) {
                                show = true;
                            }
                        } else if (adNetwork.matches("no")) {
                            // "no" is always eligible. Once it is picked, the search ends without
                            // filling the view, so any codes listed after it in the order are
                            // never tried.
                            show = true;
                        }


                        // Only the first eligible code reaches this block, and every branch below
                        // ends with break. So at most one network is asked for an ad per call.
                        if (show) {
                            // The code is read again from config here instead of reusing
                            // adNetwork. Both refer to the same entry at position ord.
                            if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("go")) {
                                // initMobileAds runs before each load. The AdLoader uses the
                                // application context and the configured getAdmob() native unit
                                // id.
                                AdManager2.initMobileAds(application);
                                if (hideMedia) {
                                    // hideMedia selects MiniNativeAdBinder with
                                    // GoogleNativeAdListener; otherwise LargeNativeAdBinder with
                                    // MediaNativeAdListener is used. Both binders receive view and
                                    // unifiedNativeAdViewLocalId, not frameLayoutLocalId.
                                    AdLoader.Builder builder = new AdLoader.Builder(application, RemoteConfigStore.get(application).getData().getAdmob().getNative().getUnitId());
                                    // The AdLoader returned by this build() is not kept. The
                                    // loader that actually loads is the one built on the listener
                                    // line, and it carries this binder, the options and the
                                    // listener, because all are set on the same builder.
                                    builder.forNativeAd(new MiniNativeAdBinder(view, unifiedNativeAdViewLocalId, myActivity, application)).build();
                                    // NativeAdOptions are left at their defaults, so no ad choices
                                    // placement or media aspect ratio is requested.
                                    builder.withNativeAdOptions(new NativeAdOptions.Builder()
                                            .build());
                                    // loadAd sends an empty AdRequest. Once an ad arrives, the
                                    // binder's callback receives the NativeAd; load errors go to
                                    // the listener instead.
                                    builder.withAdListener(new GoogleNativeAdListener(application)).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    AdLoader.Builder builder = new AdLoader.Builder(application, RemoteConfigStore.get(application).getData().getAdmob().getNative().getUnitId());
                                    builder.forNativeAd(new LargeNativeAdBinder(view, unifiedNativeAdViewLocalId, myActivity, application)).build();
                                    builder.withNativeAdOptions(new NativeAdOptions.Builder()
                                            .build());
                                    builder.withAdListener(new MediaNativeAdListener(application)).build().loadAd(new AdRequest.Builder().build());
                                }


                                break;
                            } else if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("fb")) {

                                break;
                            } else if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("un")) {

                                break;
                            } else if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("pn")) {

                                // The SDK is initialised before the request. PAGNativeAd.loadAd
                                // returns at once, and NativeAdLoadListener receives view,
                                // frameLayoutLocalId and hideMedia so it can lay the ad out when
                                // the async load completes.
                                PangleAdManager.initSdk(application);
                                PAGNativeAd.loadAd(RemoteConfigStore.get(application).getData().getPangle().getNative().getUnitId(), new PAGNativeRequest(), new NativeAdLoadListener(application, view, frameLayoutLocalId, hideMedia));
                                break;
                            } else if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("lv")) {

                                AppLovinAds.initAppLovin(application);
                                Log.d("loadLocalNativeMax", "loadLocalNative");
                                // frameLayoutLocalId must name a LinearLayout for this assignment
                                // to work. It is painted white before the ad arrives, so the white
                                // shows while loading.
                                LinearLayout frameLayout = view.findViewById(frameLayoutLocalId);
                                frameLayout.setBackgroundColor(Color.parseColor("#ffffff"));

                                // Each call replaces the static AppLovinAds.nativeAdLoader, so
                                // that field holds only the most recent native loader.
                                // LocalNativeAdListener receives the container to place the loaded
                                // ad into.
                                AppLovinAds.nativeAdLoader = new MaxNativeAdLoader(RemoteConfigStore.get(application).getData().getAppLovin().getNative().getUnitId(), application);
                                AppLovinAds.nativeAdLoader.setNativeAdListener(new LocalNativeAdListener(application, frameLayout));
                                AppLovinAds.nativeAdLoader.loadAd();


                                break;
                            } else if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("hs")) {

                                // RandomAdPicker.randomIndex chooses which house native to show.
                                // Every later lookup uses this same position, so text, colors,
                                // images and links all come from one entry.
                                final int position = RandomAdPicker.randomIndex(application);

                                LayoutInflater inflater = LayoutInflater.from(application);
                                // nativeAdLayout is inflated only to serve as the parent for the
                                // next inflation. Passing it with attachToRoot false lets
                                // combinedView get proper LayoutParams without being attached to
                                // it.
                                @SuppressLint("InflateParams") ViewGroup nativeAdLayout = (ViewGroup) myActivity.getLayoutInflater().inflate(R.layout.ad_unified_native, null);
                                @SuppressLint("CutPasteId") LinearLayout adUnit = view.findViewById(frameLayoutLocalId);
                                @SuppressLint("InflateParams") View combinedView = inflater.inflate(R.layout.ad_unified_native, nativeAdLayout, false);

                                // The container is cleared first, so a repeated call replaces the
                                // previous ad instead of stacking a second one under it.
                                adUnit.removeAllViews();

                                adUnit.addView(combinedView);


                                // The install button is stored in the static
                                // RandomAdPicker.button, replacing any earlier one. All of the
                                // button styling below goes through that field.
                                RandomAdPicker.button = combinedView.findViewById(R.id.template_action_button);


                                // Both gradient colors go through Color.parseColor, which throws
                                // IllegalArgumentException for a string it cannot parse. For
                                // example, a hex value written without its leading # is read as a
                                // color name and rejected.
                                @SuppressLint("ResourceType") int[] colors = new int[]{
                                        Color.parseColor(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getColorStart()),
                                        Color.parseColor(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getColorEnd())
                                };

                                // RIGHT_LEFT puts the start color at the right edge and blends to
                                // the end color at the left edge.
                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                                // corner radius topLeftX,topLeftY,topRightX,topRightY,BottomRightX,BottomRIghtY,BottomLeftX,BottomLeftY
                                float[] radii = {0.0f, 0.0f, 24 * 2, 24 * 2, 24 * 2, 24 * 2, 24 * 2, 24 * 2};
                                // All eight starting values are overwritten, so the defaults of 0
                                // and 48 never take effect. Each corner gets the same x and y
                                // radius, in pixels. For example, leftTop 0 with the other three
                                // at 24 gives a square top-left corner and 24 px rounding
                                // elsewhere.
                                radii[0] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getLeftTop().floatValue();
                                radii[1] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getLeftTop().floatValue();
                                radii[2] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getRightTop().floatValue();
                                radii[3] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getRightTop().floatValue();
                                radii[4] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getRightBottom().floatValue();
                                radii[5] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getRightBottom().floatValue();
                                radii[6] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getLeftBottom().floatValue();
                                radii[7] = RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getLeftBottom().floatValue();
                                gradientDrawable.setCornerRadii(radii);
                                RandomAdPicker.button.setBackground(gradientDrawable);
                                RandomAdPicker.button.setText(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getInstallText());
                                RandomAdPicker.button.setTextColor(Color.parseColor(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getInstallTextColor()));
                                // The font name is wrapped into an asset path: a
                                // getInstallTextFont() of "roboto" loads "fonts/roboto.ttf" from
                                // the app assets. The configured name must therefore leave out the
                                // extension.
                                Typeface typeface = Typeface.createFromAsset(application.getAssets(), "fonts/" + RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getInstallTextFont() + ".ttf");
                                RandomAdPicker.button.setTypeface(typeface);
                                // The setTextSize(float) overload uses scaled pixels (sp), so the
                                // configured number follows the user's font-size setting.
                                RandomAdPicker.button.setTextSize(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getInstallTextSize().floatValue());

                                TextView title = combinedView.findViewById(R.id.template_title);
                                title.setText(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getTitle());
                                title.setTextSize(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getTitleSize().floatValue());
                                title.setTextColor(Color.parseColor(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getTitleColor()));
                                // The title and description fonts are read from combinedView's
                                // context assets. These are the same app assets as the button
                                // font, only reached through a different context.
                                Typeface typefaceTitle = Typeface.createFromAsset(combinedView.getContext().getAssets(), "fonts/" + RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getTitleFont() + ".ttf");
                                title.setTypeface(typefaceTitle);

                                TextView description = combinedView.findViewById(R.id.template_description);

                                description.setText(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getDescription());
                                description.setTextSize(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getDescriptionSize().floatValue());
                                description.setTextColor(Color.parseColor(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getDescriptionColor()));
                                Typeface typefaceDescription = Typeface.createFromAsset(combinedView.getContext().getAssets(), "fonts/" + RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getDescriptionFont() + ".ttf");
                                description.setTypeface(typefaceDescription);

                                final ImageView imageCover = combinedView.findViewById(R.id.template_cover);

                                // When hideMedia is true, the cover becomes GONE, so it takes no
                                // space and its URL is never requested.
                                if (hideMedia) {
                                    imageCover.setVisibility(View.GONE);
                                } else {
                                    Glide.
                                            with(combinedView.getContext())
                                            .load(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getCoverUrl())
                                            .into(imageCover);
                                }

                                final ImageView imageView = combinedView.findViewById(R.id.template_icon);
                                // The icon is loaded asynchronously by Glide. RoundedCorners(10)
                                // rounds the decoded bitmap with a 10 px radius, independent of
                                // the view size.
                                Glide.
                                        with(combinedView.getContext())
                                        .load(RemoteConfigStore.get(application).getData().getHouseNatives().get(position).getIconUrl())
                                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                        .into(imageView);

                                // A click on the install button goes to ActionClickListener4 with
                                // this position and the value 2. A click anywhere else on the
                                // layout goes to OpenLinkClickListener with the same position.
                                ActionClickListener4 actionListener = new ActionClickListener4(myActivity, application, position, 2);
                                RandomAdPicker.button.setOnClickListener(actionListener);

                                //binding layout click
                                RelativeLayout local_native = combinedView.findViewById(R.id.local_native);
                                OpenLinkClickListener openListener = new OpenLinkClickListener(myActivity, application, position);
                                local_native.setOnClickListener(openListener);


                                break;
                            } else if (RemoteConfigStore.get(application).getData().getLocalNatives().get(adId).getLocalNativeOrder().get(ord).matches("no")) {
                                // When "no" wins, the container is left exactly as it was, with no
                                // ad and no cleared views.
                                break;
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Starts an interstitial load for the first eligible code in the placement's order without
     * showing anything, so that a later showInterstitialAd finds a ready ad. adId is resolved
     * through RemoteConfigStore.interstitialPlacement. activity is used only by the "lv" load.
     */
    public static void preloadAds(Context context, int adId, Activity activity) {

        boolean enabled = false;

        // With the global switch off, nothing is preloaded. The placement switch below is checked
        // the same way.
        if ( RemoteConfigStore.get(context).getData().isAdsEnabled() ) {

            {
                enabled = RemoteConfigStore.interstitialPlacement(context, adId).getEnabled();

                if ( true == enabled ) {

                    // This is the same first-fit walk as the native path, but eligibility for
                    // every code except "no" is decided by canShowAd.
                    for (int ord = 0; ord <= (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().size() - 1); ord++) {

                        String adNetwork = RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord);
                        boolean show = false;
                        if(adNetwork.matches("go")) {
                            show = RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().isEnabled();
                            if(show) {
                                // canShowAd checks the same interstitial switch again. This first
                                // check only skips the window bookkeeping when the switch is
                                // already off.
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("fb")) {
                            show =  RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("pn")) {
                            show = RemoteConfigStore.get(context).getData().getPangle().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("lv")) {
                            show = RemoteConfigStore.get(context).getData().getAppLovin().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("un")) {
                            show = RemoteConfigStore.get(context).getData().getUnity().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("hs")) {
                            // For "hs", show becomes true only with at least one house
                            // interstitial, and then canShowAd makes the same size check.
                            if(RemoteConfigStore.get(context).getData().getHouseInterstitials().size() > 0){
                                show = true;
                            }
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("no")) {
                            // "no" is eligible here without calling canShowAd. canShowAd("no")
                            // would also return true, so this matches the check used in
                            // showInterstitialAd.
                            show = true;
                        }


                        // Every branch below ends with break. So even an eligible code whose ad is
                        // already held ends the search, and nothing further down the order is
                        // preloaded.
                        if (show) {

                            if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("go")) {
                                // An AdMob interstitial already held in AdManager2.interstitialAd
                                // is kept as is, and no second load is started.
                                if (AdManager2.interstitialAd != null) {

                                    break;
                                } else {

                                    // After init, loadInterstitialAd is expected to fill
                                    // AdManager2.interstitialAd, which is the field the show path
                                    // checks.
                                    AdManager2.initMobileAds(context);
                                    AdManager2.loadInterstitialAd(context);
                                    break;
                                }

                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("fb")) {

                                break;

                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("pn")) {
                                // The "pn" code follows the same rule: a held
                                // PangleAdManager.interstitialAd blocks a new load, and otherwise
                                // the SDK is initialised and a load started.
                                if (PangleAdManager.interstitialAd != null) {

                                    break;
                                } else {

                                    PangleAdManager.initSdk(context);
                                    PangleAdManager.loadInterstitial(context);
                                    break;
                                }

                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("un")) {

                                break;
                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("lv")) {

                                // There are three states. A loader that exists but is not ready is
                                // loaded again. A missing loader is created and loaded through
                                // loadMaxInterstitial. A ready loader is left alone.
                                if ( (AppLovinAds.interstitialAd != null) && (!AppLovinAds.interstitialAd.isReady()) ) {
                                    AppLovinAds.initAppLovin(context);
                                    AppLovinAds.loadMaxInterstitial(activity, context);
                                }
                                if ( AppLovinAds.interstitialAd == null ) {
                                    AppLovinAds.initAppLovin(context);
                                    AppLovinAds.loadMaxInterstitial(activity, context);
                                }
                                break;
                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("hs")) {

                                // "hs" needs no preload, because the house interstitial is built
                                // from config at show time.
                                break;
                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("no")) {

                                break;
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Shows an interstitial for the placement. It takes the first eligible code in order and, when
     * that network has a loaded ad, shows LoadingAdDialog and posts the network's show task after
     * getAdDelay() seconds. House ads are built and shown at once. When ads or the placement are
     * off, or "no" is chosen, AfterAdScreen.open() runs instead.
     */
    public static void showInterstitialAd(Context context, int adId, Activity activity) {
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, normally the main thread. The delayed show tasks run there.
        Handler handlerShowAds = new Handler();
        boolean enabled = false;

        if ( RemoteConfigStore.get(context).getData().isAdsEnabled() ) {

            {
                enabled = RemoteConfigStore.interstitialPlacement(context, adId).getEnabled();

                if ( true == enabled ) {

                    for (int ord = 0; ord <= (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().size() - 1); ord++) {

                        String adNetwork = RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord);
                        boolean show = false;

                        // Eligibility here is the same as in preloadAds, except that "no" goes
                        // through canShowAd, which returns true for it.
                        if(adNetwork.matches("go")) {
                            show = RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("fb")) {
                            show =  RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("pn")) {
                            show = RemoteConfigStore.get(context).getData().getPangle().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("lv")) {
                            show = RemoteConfigStore.get(context).getData().getAppLovin().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("un")) {
                            show = RemoteConfigStore.get(context).getData().getUnity().getInterstitial().isEnabled();
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("hs")) {
                            if(RemoteConfigStore.get(context).getData().getHouseInterstitials().size() > 0){
                                show = true;
                            }
                            if(show) {
                                show = AdManager.canShowAd(adNetwork, context);
                            }
                        } else if(adNetwork.matches("no")) {
                            show = AdManager.canShowAd("no", context);
                        }


                        // Unlike preloadAds, branches here break only when something is shown or
                        // "hs" or "no" is handled. A "go", "pn" or "lv" code without a ready ad,
                        // or an eligible "fb" or "un" code, which has no branch below, lets the
                        // loop try the next code.
                        if (show) {

                            if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("go")) {
                                if (AdManager2.interstitialAd != null) {

                                    // The loading dialog appears first, and the show task runs
                                    // after the delay. For example, getAdDelay() of 2 posts
                                    // ShowAdMobInterstitialTask 2000 ms later on this Handler's
                                    // thread.
                                    LoadingAdDialog.show(context);
                                    handlerShowAds.postDelayed(new ShowAdMobInterstitialTask(activity, context), (RemoteConfigStore.get(context).getData().getAdDelay() * 1000));
                                    break;

                                } else {
                                    // no AdMob interstitial loaded yet: load the placement's networks, then go on with the next one
                                    boolean enabledSecond = false;

                                    // The global and placement switches are checked again here,
                                    // although both were already true to reach this point.
                                    if ( RemoteConfigStore.get(context).getData().isAdsEnabled() ) {

                                        {
                                            enabledSecond = RemoteConfigStore.interstitialPlacement(context, adId).getEnabled();

                                            if ( true == enabledSecond ) {
                                                // This inner walk has no break. It starts loads for
                                                // every eligible "go", "pn" and "lv" code in the
                                                // order, not just the first, and does nothing for
                                                // "fb", "un", "hs" or "no".
                                                for (int ordSecond = 0; ordSecond <= (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().size() - 1); ordSecond++) {

                                                    String adNetworkSecond = RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ordSecond);
                                                    boolean show2 = false;

                                                    if(adNetworkSecond.matches("go")) {
                                                        show2 = RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().isEnabled();
                                                        if(show2) {
                                                            show2 = AdManager.canShowAd(adNetworkSecond, context);
                                                        }
                                                    } else if(adNetworkSecond.matches("fb")) {
                                                        show2 =  RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().isEnabled();
                                                        if(show2) {
                                                            show2 = AdManager.canShowAd(adNetworkSecond, context);
                                                        }
                                                    } else if(adNetworkSecond.matches("pn")) {
                                                        show2 = RemoteConfigStore.get(context).getData().getPangle().getInterstitial().isEnabled();
                                                        if(show2) {
                                                            show2 = AdManager.canShowAd(adNetworkSecond, context);
                                                        }
                                                    } else if(adNetworkSecond.matches("lv")) {
                                                        show2 = RemoteConfigStore.get(context).getData().getAppLovin().getInterstitial().isEnabled();
                                                        if(show2) {
                                                            show2 = AdManager.canShowAd(adNetworkSecond, context);
                                                        }
                                                    } else if(adNetworkSecond.matches("un")) {
                                                        show2 = RemoteConfigStore.get(context).getData().getUnity().getInterstitial().isEnabled();
                                                        if(show2) {
                                                            show2 = AdManager.canShowAd(adNetworkSecond, context);
                                                        }
                                                    } else if(adNetworkSecond.matches("hs")) {
                                                        if(RemoteConfigStore.get(context).getData().getHouseInterstitials().size() > 0){
                                                            show2 = true;
                                                        }
                                                        if(show2) {
                                                            show2 = AdManager.canShowAd(adNetworkSecond, context);
                                                        }
                                                    } else if(adNetworkSecond.matches("no")) {
                                                        show2 = AdManager.canShowAd("no", context);
                                                    }


                                                    if (show2) {

                                                        if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ordSecond).matches("go")) {
                                                            // Together, the two checks start a load whether or
                                                            // not an AdMob interstitial is currently held.
                                                            if (AdManager2.interstitialAd != null) {
                                                                AdManager2.initMobileAds(context);
                                                                AdManager2.loadInterstitialAd(context);
                                                            }
                                                            if (AdManager2.interstitialAd == null) {
                                                                AdManager2.initMobileAds(context);
                                                                AdManager2.loadInterstitialAd(context);
                                                            }

                                                        }
                                                        if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ordSecond).matches("pn")) {
                                                            // A held Pangle interstitial is left alone. Only
                                                            // when none is held is the SDK initialised and a
                                                            // load started.
                                                            if (PangleAdManager.interstitialAd != null) {

                                                            } else {

                                                                PangleAdManager.initSdk(context);
                                                                PangleAdManager.loadInterstitial(context);

                                                            }

                                                        }
                                                        if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ordSecond).matches("lv")) {

                                                            // These are the same three loader states as in
                                                            // preloadAds: not ready is reloaded, missing is
                                                            // created, and ready is left alone.
                                                            if ( (AppLovinAds.interstitialAd != null) && (!AppLovinAds.interstitialAd.isReady()) ) {
                                                                AppLovinAds.initAppLovin(context);
                                                                AppLovinAds.loadMaxInterstitial(activity, context);
                                                            }
                                                            if ( AppLovinAds.interstitialAd == null ) {
                                                                AppLovinAds.initAppLovin(context);
                                                                AppLovinAds.loadMaxInterstitial(activity, context);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                            // These checks also run after the "go" branch falls through, but ord
                            // still names "go" then, so they don't match. Each check acts only for
                            // its own code.
                            if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("pn")) {
                                // When a Pangle ad is held, the dialog is shown and
                                // ShowPangleInterstitialTask runs after getAdDelay() seconds.
                                // Otherwise preloadAds walks the whole order again from the start
                                // and loads for its first eligible code, which need not be "pn",
                                // and then this loop moves on.
                                if (PangleAdManager.interstitialAd != null) {
                                    LoadingAdDialog.show(context);
                                    handlerShowAds.postDelayed(new ShowPangleInterstitialTask(activity), (RemoteConfigStore.get(context).getData().getAdDelay() * 1000));
                                    break;
                                } else {
                                    preloadAds(context, adId, activity);
                                }
                            }

                            if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("lv")) {
                                // The ad is shown only when the loader exists and isReady() is
                                // true. ShowAdTask.SHOW_AD is a shared runnable posted after the
                                // same delay. In either other state a preload is started and the
                                // next code is tried.
                                if ( AppLovinAds.interstitialAd != null) {
                                    if ( AppLovinAds.interstitialAd.isReady() ) {

                                        LoadingAdDialog.show(context);
                                        handlerShowAds.postDelayed(ShowAdTask.SHOW_AD, (RemoteConfigStore.get(context).getData().getAdDelay() * 1000));
                                        break;
                                    } else {
                                        preloadAds(context, adId, activity);
                                    }
                                } else {
                                    preloadAds(context, adId, activity);
                                }

                            }

                            if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("hs")) {


                                // Picks a house interstitial uniformly. For example, with 3
                                // entries and Math.random() at 0.72, the product is 2.16, which
                                // casts to index 2. Because random is below 1, the index stays in
                                // 0 to size - 1, and "hs" is only eligible when size is above 0.
                                int adIndex = (int) (0 + (Math.random() * RemoteConfigStore.get(context).getData().getHouseInterstitials().size()));


                                // The layout is inflated without a parent, and the dialog's
                                // content view supplies one when setContentView is called.
                                @SuppressLint("InflateParams") View fullScreenView = activity.getLayoutInflater().inflate(R.layout.ad_unified_full_screen, null);

                                // The dialog uses a full-screen light theme without an action bar.
                                // It is stored in the static AdDialogHolder.dialog, replacing any
                                // earlier reference.
                                AdDialogHolder.dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                                // With both flags false, neither an outside touch nor the back key
                                // closes the dialog. Closing has to go through the skip button's
                                // listener.
                                AdDialogHolder.dialog.setCanceledOnTouchOutside(false);
                                AdDialogHolder.dialog.setCancelable(false);

                                AdDialogHolder.dialog.setContentView(fullScreenView);


                                @SuppressLint("CutPasteId") RelativeLayout fullScreenLayout = fullScreenView.findViewById(R.id.rLayout);


                                RatingBar ratingBar = fullScreenView.findViewById(R.id.interstitial_rating);
                                // The star rating comes straight from getRatingValue() as a float.
                                // The RatingBar's own step size decides how a value such as 4.3 is
                                // drawn.
                                ratingBar.setRating(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getRatingValue().floatValue());

                                // The install button is kept in the static AdDialogHolder.button,
                                // and all of its styling below goes through that field.
                                AdDialogHolder.button = fullScreenView.findViewById(R.id.interstitial_install);


                                @SuppressLint("ResourceType") int[] colors = new int[]{
                                        Color.parseColor(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getGradientStartColor()),
                                        Color.parseColor(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getGradientEndColor())
                                };

                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                                // corner radius topLeftX,topLeftY,topRightX,topRightY,BottomRightX,BottomRIghtY,BottomLeftX,BottomLeftY
                                float[] radii = {0.0f, 0.0f, 24 * 2, 24 * 2, 24 * 2, 24 * 2, 24 * 2, 24 * 2};
                                // This is the same radius pattern as the native button: each
                                // corner's x and y get one configured value in pixels, and every
                                // default in the array is replaced.
                                radii[0] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTopLeftRadius().floatValue();
                                radii[1] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTopLeftRadius().floatValue();
                                radii[2] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTopRightRadius().floatValue();
                                radii[3] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTopRightRadius().floatValue();
                                radii[4] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getBottomRightRadius().floatValue();
                                radii[5] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getBottomRightRadius().floatValue();
                                radii[6] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getBottomLeftRadius().floatValue();
                                radii[7] = RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getBottomLeftRadius().floatValue();
                                gradientDrawable.setCornerRadii(radii);
                                AdDialogHolder.button.setBackground(gradientDrawable);

                                AdDialogHolder.button.setText(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getInstallText());
                                AdDialogHolder.button.setTextColor(Color.parseColor(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getInstallTextColor()));
                                // Font names become asset paths in the same way. For example,
                                // getInstallTextFont() "roboto" loads "fonts/roboto.ttf", and each
                                // text element has its own font setting.
                                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getInstallTextFont() + ".ttf");
                                AdDialogHolder.button.setTypeface(typeface);
                                AdDialogHolder.button.setTextSize(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getInstallTextSize().floatValue());


                                TextView title = fullScreenView.findViewById(R.id.interstitial_title);
                                title.setText(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTitle());
                                title.setTextSize(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTitleSize().floatValue());
                                title.setTextColor(Color.parseColor(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTitleColor()));
                                Typeface typefaceTitle = Typeface.createFromAsset(fullScreenView.getContext().getAssets(), "fonts/" + RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTitleFont() + ".ttf");
                                title.setTypeface(typefaceTitle);

                                TextView description = fullScreenView.findViewById(R.id.interstitial_description);

                                description.setText(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getDescription());
                                description.setTextSize(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getDescriptionSize().floatValue());
                                description.setTextColor(Color.parseColor(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getDescriptionColor()));
                                Typeface typefaceDescription = Typeface.createFromAsset(fullScreenView.getContext().getAssets(), "fonts/" + RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getDescriptionFont() + ".ttf");
                                description.setTypeface(typefaceDescription);


                                // The review line is styled like the title, with its own text,
                                // size, color and font from the same entry.
                                TextView txtInterReview = fullScreenView.findViewById(R.id.interstitial_review);

                                txtInterReview.setText(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTextReview());
                                txtInterReview.setTextSize(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTextReviewSize().floatValue());
                                txtInterReview.setTextColor(Color.parseColor(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTextReviewColor()));
                                Typeface typefaceTxtInterReview = Typeface.createFromAsset(fullScreenView.getContext().getAssets(), "fonts/" + RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getTextReviewFont() + ".ttf");
                                txtInterReview.setTypeface(typefaceTxtInterReview);

                                final ImageView imageCover = fullScreenView.findViewById(R.id.interstitial_img);

                                // centerCrop makes the cover fill its view and crops whatever
                                // overflows.
                                Glide.
                                        with(fullScreenView.getContext())
                                        .load(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getCoverUrl())
                                        .centerCrop()
                                        .into(imageCover);

                                final ImageView imageView = fullScreenView.findViewById(R.id.interstitial_icon);
                                // The icon is loaded asynchronously with a 5 px corner rounding
                                // applied to the bitmap.
                                Glide.
                                        with(fullScreenView.getContext())
                                        .load(RemoteConfigStore.get(context).getData().getHouseInterstitials().get(adIndex).getIconUrl())
                                        .centerInside()
                                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(5)))
                                        .into(imageView);


                                // A click on the install button goes to PromptClickHandler with
                                // adIndex and the value 1. The listener holds no reference to the
                                // dialog beyond what AdDialogHolder provides.
                                PromptClickHandler actionListener = new PromptClickHandler(activity, context, adIndex, 1);
                                AdDialogHolder.button.setOnClickListener(actionListener);

                                final TextView txtSkip = fullScreenView.findViewById(R.id.text_skip);
                                Button actionSkip = fullScreenView.findViewById(R.id.action_skip);

                                // The skip time is configured in seconds. For example,
                                // getSkipTime() of 5 gives a 5000 ms countdown tied to txtSkip and
                                // actionSkip, started just before the dialog shows.
                                SkipCountDownTimer timer = new SkipCountDownTimer((RemoteConfigStore.get(context).getData().getSkipTime() * 1000), txtSkip, actionSkip);
                                timer.start();

                                // The skip button uses the shared DismissClickListener.instance
                                // rather than a per-dialog listener, so the current dialog has to
                                // be reachable through AdDialogHolder.
                                actionSkip.setOnClickListener(DismissClickListener.instance);
                                AdDialogHolder.dialog.show();


                                break;
                            } else if (RemoteConfigStore.interstitialPlacement(context, adId).getInterstitialOrder().get(ord).matches("no")) {
                                // When "no" is chosen, no ad is shown and the next screen opens
                                // straight away.
                                AfterAdScreen.open();
                                break;
                            }
                        }
                    }

                } else {
                    // When the placement is switched off, the next screen opens directly, without
                    // any ad or loading dialog.
                    AfterAdScreen.open();
                }
            }
        } else {
            // When the global ads switch is off, the next screen also opens directly, so callers
            // can route every transition through this method.
            AfterAdScreen.open();
        }
    }

    // checks the network's interstitial switch and, for "go" and "fb", the click/failed/filled/displayed limits within their time windows
    public static boolean canShowAd(String ad, Context context) {
        // canShowAd starts false, so a code that matches no branch, such as "GO", returns false.
        boolean canShowAd = false;

        if(ad.matches("go")) {

            // The interstitial switch is checked again here. When it is off, the windowed limits
            // are skipped and the result stays false.
            if( RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().isEnabled() ) {

                AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = AdStats.prefs.edit();
                long time = System.currentTimeMillis();
                // This is the same window rule as the native path, on separate interstitial
                // counters. For example, a click period of 30 gives 30000 ms: with 2 clicks and a
                // limit of 2 inside the window the result is false, and after 31000 ms the window
                // resets and the result is true.
                if ((time - AdStats.lastGoInterstitialClickTime) <= (long) (RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getClickPeriod() * 1000)) {
                    canShowAd = AdStats.goInterstitialClicks < RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getClickLimit();
                } else {
                    AdStats.goInterstitialClicks = 0;
                    editor4.putInt("goCountInterstitialClick", 0);
                    AdStats.lastGoInterstitialClickTime = time;
                    editor4.putLong("lastGoCountInterstitialClick", time);
                    editor4.apply();
                    canShowAd = true;
                }

                // Each later window is checked only when every earlier one passed. An earlier
                // failure leaves the later windows unread and unreset.
                if (canShowAd) {
                    AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = AdStats.prefs.edit();
                    time = System.currentTimeMillis();
                    // The failure window blocks the "go" code while goInterstitialFailures has
                    // reached getFailedLimit() within getFailedPeriod() seconds of the window
                    // start.
                    if ((time - AdStats.lastGoInterstitialFailTime) <= (long) (RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getFailedPeriod() * 1000)) {
                        canShowAd = AdStats.goInterstitialFailures < RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getFailedLimit();
                    } else {
                        AdStats.goInterstitialFailures = 0;
                        editor.putInt("goCountInterstitialFailed", 0);
                        AdStats.lastGoInterstitialFailTime = time;
                        editor.putLong("lastGoCountInterstitialFailed", time);
                        editor.apply();
                        canShowAd = true;
                    }

                    if (canShowAd) {
                        AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        editor = AdStats.prefs.edit();
                        time = System.currentTimeMillis();
                        // The fill window compares goInterstitialFilled with getFilledLimit() and
                        // resets both the count and the start time once getFilledPeriod() seconds
                        // have passed.
                        if ((time - AdStats.lastGoInterstitialFilledTime) <= (long) (RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getFilledPeriod() * 1000)) {
                            canShowAd = AdStats.goInterstitialFilled < RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getFilledLimit();
                        } else {
                            AdStats.goInterstitialFilled = 0;
                            editor.putInt("goCountInterstitialFilled", 0);
                            AdStats.lastGoInterstitialFilledTime = time;
                            editor.putLong("lastGoCountInterstitialFilled", time);
                            editor.apply();
                            canShowAd = true;
                        }

                        if (canShowAd) {
                            AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                            editor = AdStats.prefs.edit();
                            time = System.currentTimeMillis();
                            // The display window is the last counted limit. A reset writes zero
                            // and the current time under the "goCountInterstitialDisplayed" and
                            // "lastGoCountInterstitialDisplayed" keys.
                            if ((time - AdStats.lastGoInterstitialDisplayTime) <= (long) (RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getDisplayPeriod() * 1000)) {
                                canShowAd = AdStats.goInterstitialDisplays < RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getDisplayLimit();
                            } else {
                                AdStats.goInterstitialDisplays = 0;
                                editor.putInt("goCountInterstitialDisplayed", 0);
                                AdStats.lastGoInterstitialDisplayTime = time;
                                editor.putLong("lastGoCountInterstitialDisplayed", time);
                                editor.apply();
                                canShowAd = true;
                            }

                            if(canShowAd) {
                                // The final gate for "go" interstitials is
                                // AdStats.isNativeEnabled(context), the same gate the "go" native
                                // path uses.
                                canShowAd = AdStats.isNativeEnabled(context);
                            }
                        }
                    }
                }

            } else {
                canShowAd = false;
            }

        } else if(ad.matches("fb")) {

            // "fb" runs the same four-window chain on its own fb-prefixed interstitial fields and
            // keys, independent of the "go" counters.
            if( RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().isEnabled() ) {

                AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = AdStats.prefs.edit();
                long time = System.currentTimeMillis();
                if ((time - AdStats.lastFbInterstitialClickTime) <= (long) (RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getClickPeriod() * 1000)) {
                    canShowAd = AdStats.fbInterstitialClicks < RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getClickLimit();
                } else {
                    AdStats.fbInterstitialClicks = 0;
                    editor4.putInt("fbCountInterstitialClick", 0);
                    AdStats.lastFbInterstitialClickTime = time;
                    editor4.putLong("lastFbCountInterstitialClick", time);
                    editor4.apply();
                    canShowAd = true;
                }

                if (canShowAd) {
                    AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = AdStats.prefs.edit();
                    time = System.currentTimeMillis();
                    if ((time - AdStats.lastFbInterstitialFailTime) <= (long) (RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getFailedPeriod() * 1000)) {
                        canShowAd = AdStats.fbInterstitialFailures < RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getFailedLimit();
                    } else {
                        AdStats.fbInterstitialFailures = 0;
                        editor.putInt("fbCountInterstitialFailed", 0);
                        AdStats.lastFbInterstitialFailTime = time;
                        editor.putLong("lastFbCountInterstitialFailed", time);
                        editor.apply();
                        canShowAd = true;
                    }

                    if (canShowAd) {
                        AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        editor = AdStats.prefs.edit();
                        time = System.currentTimeMillis();
                        if ((time - AdStats.lastFbInterstitialFilledTime) <= (long) (RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getFilledPeriod() * 1000)) {
                            canShowAd = AdStats.fbInterstitialFilled < RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getFilledLimit();
                        } else {
                            AdStats.fbInterstitialFilled = 0;
                            editor.putInt("fbCountInterstitialFilled", 0);
                            AdStats.lastFbInterstitialFilledTime = time;
                            editor.putLong("lastFbCountInterstitialFilled", time);
                            editor.apply();
                            canShowAd = true;
                        }

                        if (canShowAd) {
                            AdStats.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                            editor = AdStats.prefs.edit();
                            time = System.currentTimeMillis();
                            if ((time - AdStats.lastFbInterstitialDisplayTime) <= (long) (RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getDisplayPeriod() * 1000)) {
                                canShowAd = AdStats.fbInterstitialDisplays < RemoteConfigStore.get(context).getData().getFacebook().getInterstitial().getDisplayLimit();
                            } else {
                                AdStats.fbInterstitialDisplays = 0;
                                editor.putInt("fbCountInterstitialDisplayed", 0);
                                AdStats.lastFbInterstitialDisplayTime = time;
                                editor.putLong("lastFbCountInterstitialDisplayed", time);
                                editor.apply();
                                canShowAd = true;
                            }

                            if(canShowAd) {
                                // The final gate for "fb" interstitials is
                                // AdStats.isBannerEnabled(context), matching the "fb" native path.
                                canShowAd = AdStats.isBannerEnabled(context);
                            }
                        }
                    }
                }

            } else {
                canShowAd = false;
            }

        } else if(ad.matches("pn")) {
            // "pn", "lv" and "un" interstitials depend only on their switch, with no counters or
            // windows.
            if( RemoteConfigStore.get(context).getData().getPangle().getInterstitial().isEnabled() ) {
                canShowAd = true;
            } else {
                canShowAd = false;
            }

        } else if(ad.matches("lv")) {
            canShowAd = RemoteConfigStore.get(context).getData().getAppLovin().getInterstitial().isEnabled();
        } else if(ad.matches("un")) {
            canShowAd = RemoteConfigStore.get(context).getData().getUnity().getInterstitial().isEnabled();
        } else if(ad.matches("hs")) {

            // "hs" is allowed whenever the house interstitial list has at least one entry.
            if(RemoteConfigStore.get(context).getData().getHouseInterstitials().size() > 0) {
                canShowAd = true;
            } else {
                canShowAd = false;
            }
        } else if(ad.matches("no")) {
            // "no" is always allowed, so a placement that lists it can always move on to the next
            // screen.
            canShowAd = true;
        }

        // canShowAd never increments a counter. It only reads counters and resets windows that
        // have expired, and its writes go to both the static AdStats fields and "MyPref".
        return canShowAd;
    }
}
