/*
 * Holds the settings read from the "startApp" key: app id, banner, interstitial and local native
 * settings, a splash flag and a test flag, each of which is null when its key is absent.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class StartAppSettings implements Serializable {

    @SerializedName("appId")
    private String appId;

    @SerializedName("banner")
    private BannerSettings banner;

    @SerializedName("enableSplash")
    private Boolean enableSplash;

    @SerializedName("interstitial")
    private InterstitialSettings interstitial;

    @SerializedName("localNative")
    private LocalNativeSettings localNative;

    @SerializedName("testMode")
    private Boolean testMode;
}
