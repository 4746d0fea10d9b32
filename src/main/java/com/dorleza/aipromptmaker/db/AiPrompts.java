/*
 * Carries one prompt-and-image record, mapped field by field to the same keys for Firestore
 * through @PropertyName and for Gson through @SerializedName, so one class serves both readers.
 * Every field is a wrapper type, String, Object or List, so a key absent from the source stays
 * null rather than becoming 0 or false. The empty constructor lets the mappers create an instance
 * before filling it, and the long constructor sets all thirty fields at once. Being Serializable
 * lets instances go into Android Intent extras and Bundles.
 */
package com.dorleza.aipromptmaker.db;

import com.google.firebase.firestore.PropertyName;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AiPrompts implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable across builds, as long as
     * changes to the fields stay compatible under the serialization rules.
     */
    private static final long serialVersionUID = -1981416239710036940L;

    /**
     * Held as a Long, with no unit or epoch fixed by this class; check the writer before comparing
     * it with updatedAt or the clock.
     */
    @PropertyName("created_at")
    @SerializedName("created_at")
    private Long createdAt;

    /**
     * The Boolean flags here (error, generated, inspired, isHD) have three states: true, false,
     * and null for a missing key. Code that treats null as false must do so explicitly.
     */
    @PropertyName("error")
    @SerializedName("error")
    private Boolean error;

    @PropertyName("generated")
    @SerializedName("generated")
    private Boolean generated;
    /**
     * Typed as Object, unlike createdAt and updatedAt, so any value type found under generated_at
     * is accepted. Readers must test its runtime type before casting.
     */
    @PropertyName("generated_at")
    @SerializedName("generated_at")
    private Object generatedAt = null;
    @PropertyName("height")
    @SerializedName("height")
    private Integer height;
    @PropertyName("init_url")
    @SerializedName("init_url")
    private String initUrl;
    @PropertyName("inspired")
    @SerializedName("inspired")
    private Boolean inspired;
    /**
     * Accessed through getIsHD and setIsHD. Firestore's bean mapping turns getIsHD into the
     * property name isHD, which matches this annotation, so reads and writes use one key.
     */
    @PropertyName("isHD")
    @SerializedName("isHD")
    private Boolean isHD;
    @PropertyName("itemType")
    @SerializedName("itemType")
    private String itemType;
    /**
     * like and view are Integer counters. Null means the key was missing, and unboxing null into
     * int throws NullPointerException.
     */
    @PropertyName("like")
    @SerializedName("like")
    private Integer like;
    @PropertyName("message")
    @SerializedName("message")
    private String message;
    @PropertyName("model")
    @SerializedName("model")
    private String model;
    @PropertyName("prompt")
    @SerializedName("prompt")
    private String prompt;
    /**
     * The six selected*List fields start as null, not as empty lists, and a source without the key
     * leaves them null, so iterate only after a null check.
     */
    @PropertyName("selectedArtistsList")
    @SerializedName("selectedArtistsList")
    private List<String> selectedArtistsList = null;
    @PropertyName("selectedGenresList")
    @SerializedName("selectedGenresList")
    private List<String> selectedGenresList = null;
    @PropertyName("selectedMagicList")
    @SerializedName("selectedMagicList")
    private List<String> selectedMagicList = null;
    @PropertyName("selectedMediaList")
    @SerializedName("selectedMediaList")
    private List<String> selectedMediaList = null;
    @PropertyName("selectedStylesList")
    @SerializedName("selectedStylesList")
    private List<String> selectedStylesList = null;
    @PropertyName("selectedTagsList")
    @SerializedName("selectedTagsList")
    private List<String> selectedTagsList = null;
    @PropertyName("sizeType")
    @SerializedName("sizeType")
    private String sizeType;
    @PropertyName("strength")
    @SerializedName("strength")
    private Double strength;
    @PropertyName("text")
    @SerializedName("text")
    private String text;
    @PropertyName("updated_at")
    @SerializedName("updated_at")
    private Long updatedAt;
    @PropertyName("url")
    @SerializedName("url")
    private String url;
    /**
     * url and url_minify are separate keys holding separate strings; nothing in this class derives
     * one from the other.
     */
    @PropertyName("url_minify")
    @SerializedName("url_minify")
    private String urlMinify;
    @PropertyName("user_id")
    @SerializedName("user_id")
    private String userId;
    @PropertyName("user_uuid")
    @SerializedName("user_uuid")
    private String userUuid;
    @PropertyName("uuid")
    @SerializedName("uuid")
    private String uuid;
    @PropertyName("view")
    @SerializedName("view")
    private Integer view;
    @PropertyName("width")
    @SerializedName("width")
    private Integer width;

    /**
     * Needed by Firestore's toObject, which requires a public no-argument constructor and then
     * fills fields through the setters or annotated fields.
     */
    public AiPrompts() {
    }

    /**
     * Parameters follow neither field order nor alphabetical order, and many share a type (String,
     * Boolean, Integer, List<String>), so swapped arguments still compile; match each value to its
     * parameter name. Lists are stored as given, not copied, so later changes by the caller show
     * up here.
     */
    public AiPrompts(String itemType, List<String> selectedMediaList, Double strength, String initUrl, Long createdAt, Boolean error, String uuid, String urlMinify, String userUuid, Integer view, Long updatedAt, Boolean generated, Object generatedAt, List<String> selectedArtistsList, Boolean isHD, String model, String text, List<String> selectedMagicList, Integer height, String sizeType, Integer like, List<String> selectedGenresList, Boolean inspired, List<String> selectedTagsList, String message, String url, List<String> selectedStylesList, String userId, Integer width, String prompt) {
        this.itemType = itemType;
        this.selectedMediaList = selectedMediaList;
        this.strength = strength;
        this.initUrl = initUrl;
        this.createdAt = createdAt;
        this.error = error;
        this.uuid = uuid;
        this.urlMinify = urlMinify;
        this.userUuid = userUuid;
        this.view = view;
        this.updatedAt = updatedAt;
        this.generated = generated;
        this.generatedAt = generatedAt;
        this.selectedArtistsList = selectedArtistsList;
        this.isHD = isHD;
        this.model = model;
        this.text = text;
        this.selectedMagicList = selectedMagicList;
        this.height = height;
        this.sizeType = sizeType;
        this.like = like;
        this.selectedGenresList = selectedGenresList;
        this.inspired = inspired;
        this.selectedTagsList = selectedTagsList;
        this.message = message;
        this.url = url;
        this.selectedStylesList = selectedStylesList;
        this.userId = userId;
        this.width = width;
        this.prompt = prompt;
    }

    /**
     * The accessors below read and write fields directly, with no checks or copies. A list
     * returned by a getter is the stored list itself, so editing it changes this record.
     */
    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the Boolean as stored. Using it in an if, or assigning it to a boolean, throws
     * NullPointerException when it is null.
     */
    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public Boolean getGenerated() {
        return generated;
    }

    public void setGenerated(Boolean generated) {
        this.generated = generated;
    }

    public Object getGeneratedAt() {
        return generatedAt;
    }

    public void setGeneratedAt(Object generatedAt) {
        this.generatedAt = generatedAt;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getInitUrl() {
        return initUrl;
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }

    public Boolean getInspired() {
        return inspired;
    }

    public void setInspired(Boolean inspired) {
        this.inspired = inspired;
    }

    public Boolean getIsHD() {
        return isHD;
    }

    public void setIsHD(Boolean isHD) {
        this.isHD = isHD;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public List<String> getSelectedArtistsList() {
        return selectedArtistsList;
    }

    public void setSelectedArtistsList(List<String> selectedArtistsList) {
        this.selectedArtistsList = selectedArtistsList;
    }

    public List<String> getSelectedGenresList() {
        return selectedGenresList;
    }

    public void setSelectedGenresList(List<String> selectedGenresList) {
        this.selectedGenresList = selectedGenresList;
    }

    public List<String> getSelectedMagicList() {
        return selectedMagicList;
    }

    public void setSelectedMagicList(List<String> selectedMagicList) {
        this.selectedMagicList = selectedMagicList;
    }

    public List<String> getSelectedMediaList() {
        return selectedMediaList;
    }

    public void setSelectedMediaList(List<String> selectedMediaList) {
        this.selectedMediaList = selectedMediaList;
    }

    public List<String> getSelectedStylesList() {
        return selectedStylesList;
    }

    public void setSelectedStylesList(List<String> selectedStylesList) {
        this.selectedStylesList = selectedStylesList;
    }

    public List<String> getSelectedTagsList() {
        return selectedTagsList;
    }

    public void setSelectedTagsList(List<String> selectedTagsList) {
        this.selectedTagsList = selectedTagsList;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public Double getStrength() {
        return strength;
    }

    public void setStrength(Double strength) {
        this.strength = strength;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlMinify() {
        return urlMinify;
    }

    public void setUrlMinify(String urlMinify) {
        this.urlMinify = urlMinify;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getView() {
        return view;
    }

    public void setView(Integer view) {
        this.view = view;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
