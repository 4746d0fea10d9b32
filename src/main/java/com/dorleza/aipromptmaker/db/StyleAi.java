/*
 * Describes one style entry: id, name, type, value, url, score, enabled and new flags, and a list
 * of modules, keyed the same way for Firestore and Gson. Unlike Style, it is not Serializable. Its
 * additionalProperties map is final and is filled one entry at a time through
 * setAdditionalProperty, with no setter that replaces it.
 */
package com.dorleza.aipromptmaker.db;

import com.google.firebase.firestore.PropertyName;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleAi {
    /**
     * Final and created empty here, so getAdditionalProperties never returns null. The map it
     * returns is the live one, and changes through it show up here.
     */
    private final Map<String, Object> additionalProperties = new HashMap<>();
    @PropertyName("enabled")
    @SerializedName("enabled")
    private Boolean enabled;
    @PropertyName("id")
    @SerializedName("id")
    private String id;
    /**
     * Starts as null rather than an empty list, and stays null when the source has no modules key.
     */
    @PropertyName("modules")
    @SerializedName("modules")
    private List<String> modules = null;
    @PropertyName("name")
    @SerializedName("name")
    private String name;
    /**
     * The field is spelled _new because new is a Java keyword and cannot be an identifier. Its
     * accessors are getNew and setNew.
     */
    @PropertyName("_new")
    @SerializedName("_new")
    private Boolean _new;
    @PropertyName("score")
    @SerializedName("score")
    private Integer score;
    @PropertyName("type")
    @SerializedName("type")
    private String type;
    @PropertyName("url")
    @SerializedName("url")
    private String url;
    @PropertyName("value")
    @SerializedName("value")
    private String value;

    public StyleAi() {
    }

    /**
     * Argument order (score, name, enabled, modules, url, type, value, _new, id) differs from
     * field order, and several String parameters sit side by side, so check names when calling.
     * The modules list is stored as given.
     */
    public StyleAi(Integer score, String name, Boolean enabled, List<String> modules, String url, String type, String value, Boolean _new, String id) {
        this.score = score;
        this.name = name;
        this.enabled = enabled;
        this.modules = modules;
        this.url = url;
        this.type = type;
        this.value = value;
        this._new = _new;
        this.id = id;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getModules() {
        return this.modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNew() {
        return this._new;
    }

    public void setNew(Boolean _new) {
        this._new = _new;
    }

    public Integer getScore() {
        return this.score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Adds one entry or overwrites an existing one, as HashMap.put does: a repeated name replaces
     * the earlier value. HashMap also accepts a null name or value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
