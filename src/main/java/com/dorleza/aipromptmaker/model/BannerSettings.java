/*
 * Holds one network's banner settings as parsed by Gson: an enabled flag, the "idBanner" unit id,
 * and four "limit" and four "max" counters for clicks, displays, failures and fills.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class BannerSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("idBanner")
    private String bannerId;

    /**
     * Each counter is a boxed Integer that stays null when its key is absent; a fractional JSON
     * value fails the parse.
     */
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
}
