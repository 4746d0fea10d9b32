/*
 * Holds the settings read from the "go" key, which AdsConfig.getAdmob() returns: app id, banner,
 * interstitial and local native settings, plus test and store-check flags.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class GoogleSettings implements Serializable {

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

    /**
     * Boxed Boolean read from "verifyStore"; getVerifyStore() returns null when the key is absent,
     * and unboxing that null in a plain if throws NullPointerException.
     */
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

    public final Boolean getVerifyStore() {
        return this.verifyStore;
    }
}
