package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Top-level parse target. getData() returns null when the document has no "ads" key, and every
 * lookup below it must allow for that.
 */
public final class RemoteConfig implements Serializable {

    @SerializedName("ads")
    private AdsConfig ads;

    public final AdsConfig getData() {
        return this.ads;
    }
}
