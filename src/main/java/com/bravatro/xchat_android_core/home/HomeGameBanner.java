/*
 * Gson data holder for a home game banner with five string fields, each bound by @SerializedName
 * to the JSON key of the same name.
 */
package com.bravatro.xchat_android_core.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeGameBanner implements Serializable {
    /**
     * Every field is a String and stays null when its key is absent from the JSON, so readers must
     * null-check before use.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("key")
    private String key;
    @SerializedName("pict")
    private String pict;
    /**
     * Held as text even when it looks numeric, so compare it as a string.
     */
    @SerializedName("tagId")
    private String tagId;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getPict() {
        return pict;
    }

    public String getTagId() {
        return tagId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
