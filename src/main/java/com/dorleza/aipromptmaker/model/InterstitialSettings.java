/*
 * Holds one network's interstitial settings: an enabled flag, the "idInterstitial" unit id and
 * eight counters, exposed through getters whose names do not follow the keys. Keys starting with
 * "limit" are returned by the ...Period getters, and keys starting with "max" by the ...Limit
 * getters.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class InterstitialSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("idInterstitial")
    private String interstitialId;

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

    /**
     * Boxed Boolean that is null when "enabled" is absent; unboxing that null in a condition
     * throws NullPointerException.
     */
    public final Boolean isEnabled() {
        return this.enabled;
    }

    public final String getUnitId() {
        return this.interstitialId;
    }

    public final Integer getClickPeriod() {
        return this.limitClick;
    }

    public final Integer getDisplayPeriod() {
        return this.limitDisplay;
    }

    public final Integer getFailedPeriod() {
        return this.limitFailed;
    }

    public final Integer getFilledPeriod() {
        return this.limitFilled;
    }

    /**
     * Reads "maxClick", not "limitClick"; for {"limitClick":5,"maxClick":2}, getClickPeriod()
     * returns 5 and getClickLimit() returns 2.
     */
    public final Integer getClickLimit() {
        return this.maxClick;
    }

    public final Integer getDisplayLimit() {
        return this.maxDisplayed;
    }

    public final Integer getFailedLimit() {
        return this.maxFailed;
    }

    public final Integer getFilledLimit() {
        return this.maxFilled;
    }
}
