package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Read from the "appLovin" key. Any sub-object missing from the JSON is null, so getInterstitial()
 * and getNative() need a null check before use.
 */
public final class AppLovinSettings implements Serializable {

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
