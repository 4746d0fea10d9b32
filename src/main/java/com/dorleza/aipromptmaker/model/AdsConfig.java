/*
 * Holds the "ads" object of the remote JSON as parsed by Gson: three placement lists, per-network
 * settings objects, house ad lists and a few global numbers and flags. Gson fills each field by
 * its @SerializedName key, so a key missing from the JSON leaves its field null, and every getter
 * hands that null straight back. Callers go from here into a network's settings and then into its
 * InterstitialSettings or LocalNativeSettings.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class AdsConfig implements Serializable {

    /**
     * Declared as List<Object>, so Gson builds each element from generic maps, lists, strings,
     * numbers or booleans rather than from a model type.
     */
    @SerializedName("adsBannerActivity")

    private List<Object> bannerActivities = null;

    @SerializedName("adsInterstitialActivity")
    private List<InterstitialPlacement> interstitialActivities = null;

    @SerializedName("adsLocalNativeActivity")
    private List<LocalNativeActivityConfig> localNativeActivities = null;

    @SerializedName("appLovin")
    private AppLovinSettings appLovin;

    @SerializedName("dialogLimit")
    private Integer dialogLimit;

    @SerializedName("dialogText")
    private String dialogText;

    @SerializedName("fb")
    private FacebookSettings facebook;

    @SerializedName("go")
    private GoogleSettings google;

    @SerializedName("bannerLimit")
    private Integer bannerLimit;

    @SerializedName("interstitialLimit")
    private Integer interstitialLimit;

    @SerializedName("isGlobalEnabled")
    private Boolean globalEnabled;

    @SerializedName("loadInit")
    private Boolean loadInit;

    @SerializedName("myAds")

    private List<Object> myAds = null;

    @SerializedName("myInterstitial")
    private List<InterstitialAd2> myInterstitial = null;

    @SerializedName("myLocalNative")
    private List<LocalNativeAd> myLocalNative = null;

    @SerializedName("pn")
    private PangleSettings pangle;

    @SerializedName("startApp")
    private StartAppSettings startApp;

    @SerializedName("unityApp")
    private UnityAppSettings unityApp;

    public final List<InterstitialPlacement> getInterstitialActivities() {
        return this.interstitialActivities;
    }

    public final List<LocalNativeActivityConfig> getLocalNatives() {
        return this.localNativeActivities;
    }

    public final AppLovinSettings getAppLovin() {
        return this.appLovin;
    }

    /**
     * Reads the "dialogLimit" key despite the getter's name; for "dialogLimit": 3 it returns 3,
     * and it returns null when the key is absent.
     */
    public final Integer getAdDelay() {
        return this.dialogLimit;
    }

    public final String getDialogText() {
        return this.dialogText;
    }

    public final FacebookSettings getFacebook() {
        return this.facebook;
    }

    public final GoogleSettings getAdmob() {
        return this.google;
    }

    /**
     * Reads "interstitialLimit"; there is no separate skip-time key.
     */
    public final Integer getSkipTime() {
        return this.interstitialLimit;
    }

    /**
     * Boxed Boolean that is null when "isGlobalEnabled" is missing, so unboxing it in a condition
     * throws NullPointerException.
     */
    public final Boolean isAdsEnabled() {
        return this.globalEnabled;
    }

    public final List<InterstitialAd2> getHouseInterstitials() {
        return this.myInterstitial;
    }

    public final List<LocalNativeAd> getHouseNatives() {
        return this.myLocalNative;
    }

    public final PangleSettings getPangle() {
        return this.pangle;
    }

    public final UnityAppSettings getUnity() {
        return this.unityApp;
    }
}
