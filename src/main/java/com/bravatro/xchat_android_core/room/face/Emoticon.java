/*
 * Serializable data object for one emoticon: display URLs, animation cycles, ordering and a type
 * code, delivered as a child of an EmoticonInfo. Its only logic, isRandomType, decides whether
 * DynamicFaceModel picks a random picture from picUrlList or uses picUrl when building the message
 * payload.
 */
package com.bravatro.xchat_android_core.room.face;

import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class Emoticon implements Serializable {

    /**
     * Copied into the payload's repeatCount when the emoticon is sent.
     */
    private int cycles;
    /**
     * Sent as the payload's giftPic.
     */
    private String gifUrl;
    private int id;
    private int level;
    private String name;
    private int parentId;
    /**
     * Result picture for every emoticon that isRandomType rejects.
     */
    private String picUrl;
    private int seqNo;
    private boolean isShow;
    /**
     * Copied into the payload's isGif.
     */
    private boolean isGif;
    private boolean isHave;
    private boolean hasGifUrl;
    /**
     * Candidate result pictures; one is picked at random when isRandomType holds.
     */
    private List<String> picUrlList;
    //类型
    private int type;

    public int getCycles() {
        return cycles;
    }

    public void setCycles(int cycles) {
        this.cycles = cycles;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public boolean isHave() {
        return isHave;
    }

    public void setHave(boolean have) {
        isHave = have;
    }

    public boolean isHasGifUrl() {
        return hasGifUrl;
    }

    public void setHasGifUrl(boolean hasGifUrl) {
        this.hasGifUrl = hasGifUrl;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Type must be TYPE_RANDOM and the list must be non-empty; type 2 with a null or empty list
     * returns false, so picUrl is used and the random index never runs on an empty list.
     */
    public boolean isRandomType() {
        return type == EmoticonInfo.TYPE_RANDOM && !ListUtils.isEmpty(picUrlList);
    }
}
