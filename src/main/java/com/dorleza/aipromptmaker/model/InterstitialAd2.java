/*
 * Describes one house interstitial from the "myInterstitial" list: text with its color, font and
 * size, image urls, a button url, two color pairs, four corner values and a rating. Gson fills
 * each field from its key and leaves absent ones null. The getters pass values through with no
 * defaults or checks, and several getter names differ from the keys they read.
 */
package com.dorleza.aipromptmaker.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class InterstitialAd2 implements Serializable {

    /**
     * The "backgroundColor" pair is separate from the "color" pair below; getGradientStartColor
     * and getGradientEndColor read "colorStart" and "colorEnd", not these fields.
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
     * Colors, fonts and urls are kept as raw strings; nothing in this class parses or checks their
     * format.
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
     * All size and corner fields are boxed Integers: an absent key gives null, and a fractional
     * value such as 14.5 fails Gson's parse rather than being rounded.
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
     * Double, so a whole JSON number such as 4 and a fraction such as 4.5 both parse into it.
     */
    @SerializedName("ratingValue")
    private Double ratingValue;

    @SerializedName("rightBottom")
    private Integer rightBottom;

    @SerializedName("rightTop")
    private Integer rightTop;

    /**
     * Read from "textReview"; like the other text fields, it is null when the house ad omits the
     * key.
     */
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

    /**
     * Reads the "buttonUrl" key; no url validation happens here.
     */
    public final String getUrl() {
        return this.buttonUrl;
    }

    public final String getGradientEndColor() {
        return this.colorEnd;
    }

    public final String getGradientStartColor() {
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
     * The corner getters map by key: getBottomLeftRadius reads "leftBottom", getTopLeftRadius
     * reads "leftTop", getBottomRightRadius reads "rightBottom" and getTopRightRadius reads
     * "rightTop". Swapping two of these keys in the JSON swaps the corners they feed.
     */
    public final Integer getBottomLeftRadius() {
        return this.leftBottom;
    }

    public final Integer getTopLeftRadius() {
        return this.leftTop;
    }

    public final Double getRatingValue() {
        return this.ratingValue;
    }

    public final Integer getBottomRightRadius() {
        return this.rightBottom;
    }

    public final Integer getTopRightRadius() {
        return this.rightTop;
    }

    public final String getTextReview() {
        return this.textReview;
    }

    public final String getTextReviewColor() {
        return this.textReviewColor;
    }

    public final String getTextReviewFont() {
        return this.textReviewFont;
    }

    public final Integer getTextReviewSize() {
        return this.textReviewSize;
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
