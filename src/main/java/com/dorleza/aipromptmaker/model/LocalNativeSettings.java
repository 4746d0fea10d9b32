package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Same counter layout as InterstitialSettings, but the unit id is read from "idNative" instead of
 * "idInterstitial". Code that handles both types must read the id through the matching getter.
 */
public final class LocalNativeSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("idNative")
    private String nativeId;

    @SerializedName("limitClick")
    private Integer limitClick;

    @SerializedName("limitDisplay")
    private Integer limitDisplay;

    @SerializedName("limitFailed")
    private Integer limitFailed;

    @SerializedName("limitFilled")
    private Integer limitFilled;

    @SerializedName("maxClick")
    private Integer maxClick;

    @SerializedName("maxDisplayed")
    private Integer maxDisplayed;

    @SerializedName("maxFailed")
    private Integer maxFailed;

    @SerializedName("maxFilled")
    private Integer maxFilled;

    public final Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * A JSON number here arrives as its decimal text, and a missing key arrives as null.
     */
    public final String getNativeId() {
        return this.nativeId;
    }

    public final Integer getLimitClick() {
        return this.limitClick;
    }

    public final Integer getLimitDisplay() {
        return this.limitDisplay;
    }

    public final Integer getLimitFailed() {
        return this.limitFailed;
    }

    public final Integer getLimitFilled() {
        return this.limitFilled;
    }

    public final Integer getMaxClick() {
        return this.maxClick;
    }

    public final Integer getMaxDisplayed() {
        return this.maxDisplayed;
    }

    public final Integer getMaxFailed() {
        return this.maxFailed;
    }

    public final Integer getMaxFilled() {
        return this.maxFilled;
    }
}
