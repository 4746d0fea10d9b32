/*
 * Holds the settings read from the "pn" key: app id, banner, interstitial and local native
 * settings, plus test and store-check flags. Any key the JSON omits stays null, so
 * getInterstitial() or getNative() may return null.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PangleSettings implements Serializable {

    @SerializedName("appId")
    private String appId;

    @SerializedName("banner")
    private BannerSettings banner;

    @SerializedName("interstitial")
    private InterstitialSettings interstitial;

    @SerializedName("localNative")
    private LocalNativeSettings localNative;

    @SerializedName("testMode")
    private Boolean testMode;

    @SerializedName("verifyStore")
    private Boolean verifyStore;

    public final String getAppId() {
        return this.appId;
    }

    public final InterstitialSettings getInterstitial() {
        return this.interstitial;
    }

    public final LocalNativeSettings getNative() {
        return this.localNative;
    }
}
