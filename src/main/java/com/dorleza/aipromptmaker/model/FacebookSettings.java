/*
 * Holds the settings read from the "fb" key: app id, banner, interstitial and local native
 * settings, plus test and store-check flags. Gson leaves any absent key null, and the three
 * getters return those values unchanged, so a missing "interstitial" makes getInterstitial()
 * return null.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class FacebookSettings implements Serializable {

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
