/*
 * Holds a name and url pair, mapped under the same keys for Firestore and Gson, plus an
 * unannotated additionalProperties map that starts empty. The no-argument constructor serves the
 * mappers, and the two-argument one takes url first, then name. setAdditionalProperties replaces
 * the whole map reference rather than merging entries.
 */
package com.dorleza.aipromptmaker.db;

import com.google.firebase.firestore.PropertyName;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Style implements Serializable {
    private Map<String, Object> additionalProperties = new HashMap<>();
    @PropertyName("name")
    @SerializedName("name")
    private String name;
    @PropertyName("url")
    @SerializedName("url")
    private String url;

    public Style() {
    }
    public Style(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }
    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
