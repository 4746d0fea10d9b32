/*
 * Holds the settings read from the "unityApp" key: app id, banner, interstitial and local native
 * settings and a test flag; getInterstitial() and getNative() return null when their keys are
 * absent.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class UnityAppSettings implements Serializable {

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

    public final InterstitialSettings getInterstitial() {
        return this.interstitial;
    }

    public final LocalNativeSettings getNative() {
        return this.localNative;
    }
}
