/*
 * Describes one house native ad from the "myLocalNative" list, using the same keys as
 * InterstitialAd2: text with its color, font and size, image urls, a button url, two color pairs,
 * four corner values and a rating. Gson fills each field from its key and leaves absent ones null.
 * The getters here keep the key names and return values as stored, with no defaults.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class LocalNativeAd implements Serializable {

    /**
     * The "backgroundColor" pair is separate from "colorStart" and "colorEnd", which
     * getColorStart() and getColorEnd() read.
     */
    @SerializedName("backgroundColorEnd")
    private String backgroundColorEnd;

    @SerializedName("backgroundColorStart")
    private String backgroundColorStart;

    @SerializedName("buttonUrl")
    private String buttonUrl;

    @SerializedName("colorEnd")
    private String colorEnd;

    /**
     * Color, font and url strings are stored raw; nothing here parses or checks their format, so a
     * bad value only shows up where a caller uses it.
     */
    @SerializedName("colorStart")
    private String colorStart;

    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionColor")
    private String descriptionColor;

    @SerializedName("descriptionFont")
    private String descriptionFont;

    /**
     * Size and corner fields are boxed Integers. An absent key gives null, which throws
     * NullPointerException if unboxed to int, and a fractional value such as 12.5 fails the Gson
     * parse.
     */
    @SerializedName("descriptionSize")
    private Integer descriptionSize;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("installText")
    private String installText;

    @SerializedName("installTextColor")
    private String installTextColor;

    @SerializedName("installTextFont")
    private String installTextFont;

    @SerializedName("installTextSize")
    private Integer installTextSize;

    @SerializedName("leftBottom")
    private Integer leftBottom;

    @SerializedName("leftTop")
    private Integer leftTop;

    /**
     * Double, so both 4 and 4.5 in the JSON parse into it.
     */
    @SerializedName("ratingValue")
    private Double ratingValue;

    @SerializedName("rightBottom")
    private Integer rightBottom;

    @SerializedName("rightTop")
    private Integer rightTop;

    @SerializedName("textReview")
    private String textReview;

    @SerializedName("textReviewColor")
    private String textReviewColor;

    @SerializedName("textReviewFont")
    private String textReviewFont;

    @SerializedName("textReviewSize")
    private Integer textReviewSize;

    @SerializedName("title")
    private String title;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("titleFont")
    private String titleFont;

    @SerializedName("titleSize")
    private Integer titleSize;

    public final String getButtonUrl() {
        return this.buttonUrl;
    }

    public final String getColorEnd() {
        return this.colorEnd;
    }

    public final String getColorStart() {
        return this.colorStart;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionColor() {
        return this.descriptionColor;
    }

    public final String getDescriptionFont() {
        return this.descriptionFont;
    }

    public final Integer getDescriptionSize() {
        return this.descriptionSize;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getInstallText() {
        return this.installText;
    }

    public final String getInstallTextColor() {
        return this.installTextColor;
    }

    public final String getInstallTextFont() {
        return this.installTextFont;
    }

    public final Integer getInstallTextSize() {
        return this.installTextSize;
    }

    /**
     * getLeftBottom, getLeftTop, getRightBottom and getRightTop return the four corner values
     * under their JSON key names; InterstitialAd2 exposes the same keys under ...Radius getter
     * names.
     */
    public final Integer getLeftBottom() {
        return this.leftBottom;
    }

    public final Integer getLeftTop() {
        return this.leftTop;
    }

    public final Integer getRightBottom() {
        return this.rightBottom;
    }

    public final Integer getRightTop() {
        return this.rightTop;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    public final String getTitleFont() {
        return this.titleFont;
    }

    public final Integer getTitleSize() {
        return this.titleSize;
    }
}
