/*
 * Serializable emoticon group returned by the list endpoint. Its type code drives filtering, and
 * its children hold the emoticons that can be sent. The type constants here are shared with
 * Emoticon and DynamicFaceModel.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * @function:表情
 */

public class EmoticonInfo implements Serializable {

    /**
     * TYPE_NORMAL groups are removed from non-room lists, and TYPE_RANDOM makes an Emoticon choose
     * a random picture.
     */
    public static final int TYPE_NORMAL = 1;//普通
    public static final int TYPE_RANDOM = 2; //随机
    public static final int TYPE_VIP = 3;
    public static final int TYPE_VIP1 = 4;
    public static final int TYPE_VIP2 = 5;
    /**
     * These fields are public and also reachable through the getters and setters below, which read
     * and write the same fields.
     */
    public int id;
    public String name;
    public String picUrl;
    public boolean isShow;
    /**
     * Nested emoticons belonging to this group; the payload is built from these, not from the
     * group itself.
     */
    public List<Emoticon> childEmoticonsVos;

    private int cycles;
    private String gifUrl;
    private int level;
    private int parentId;
    private int seqNo;
    private boolean hasGifUrl;
    private int location;
    //表情类型
    private int type;


    public List<Emoticon> getChildEmoticonsVos() {
        return childEmoticonsVos;
    }

    public void setChildEmoticonsVos(List<Emoticon> childEmoticonsVos) {
        this.childEmoticonsVos = childEmoticonsVos;
    }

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

    public boolean isHasGifUrl() {
        return hasGifUrl;
    }

    public void setHasGifUrl(boolean hasGifUrl) {
        this.hasGifUrl = hasGifUrl;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Read by DynamicFaceModel to drop TYPE_NORMAL groups outside rooms.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
