/*
 * Holds one network's local native settings, shaped like InterstitialSettings but with the unit id
 * read from "idNative", and its getter names follow the same mapping. Keys starting with "limit"
 * are returned by the ...Period getters and keys starting with "max" by the ...Limit getters, and
 * any absent key reads as null.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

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

    /**
     * Null when "enabled" is absent; unboxing it in a condition then throws NullPointerException.
     */
    public final Boolean isEnabled() {
        return this.enabled;
    }

    public final String getUnitId() {
        return this.nativeId;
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
     * Reads "maxClick": with {"limitClick":5,"maxClick":2}, getClickPeriod() returns 5 and this
     * returns 2.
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
