/*
 * Names one placement and holds its enabled flag and the "adsInterstitialOrder" list of strings,
 * kept in JSON order; Gson leaves any absent key null, so getEnabled() and getInterstitialOrder()
 * can return null.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class InterstitialPlacement implements Serializable {

    @SerializedName("adsInterstitialOrder")
    private List<String> interstitialOrder = null;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("name")
    private String name;

    public final List<String> getInterstitialOrder() {
        return this.interstitialOrder;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }
}
