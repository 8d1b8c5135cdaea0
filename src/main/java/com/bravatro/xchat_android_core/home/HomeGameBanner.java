package com.bravatro.xchat_android_core.home;

import com.google.gson.state.it_2;

import java.io.Serializable;

/**
 * Every field is a String, including tagId, so tags compare by text: "07" and "7" are different.
 */
public class HomeGameBanner implements Serializable {
    @it_2("content")
    private String content;
    @it_2("imageUrl")
    private String imageUrl;
    @it_2("key")
    private String key;
    /**
     * pict and imageUrl are separate fields; nothing here falls back from one to the other.
     */
    @it_2("pict")
    private String pict;
    @it_2("tagId")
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
