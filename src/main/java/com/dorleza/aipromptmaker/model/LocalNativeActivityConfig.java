package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Same shape as InterstitialPlacement but read from "adsLocalNativeOrder". An omitted
 * "enabled" stays null, which is not the same as false.
 */
public final class LocalNativeActivityConfig implements Serializable {

    @SerializedName("adsLocalNativeOrder")
    private List<String> localNativeOrder = null;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("name")
    private String name;

    public final List<String> getLocalNativeOrder() {
        return this.localNativeOrder;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }
}
