/*
 * Holds one guest card record that Realm can persist and Java serialization can copy, with plain
 * getters and setters over private fields. Only toMap reads several fields together: it copies the
 * sequence number and three image strings into a string-keyed map under fixed keys, either into a
 * map the caller passes or into a fresh one.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extending RealmObject makes each instance a Realm model, so field types are limited to what
 * Realm can store; the int and long fields read as 0 until set.
 */
public class GuestCardInfo extends RealmObject implements Serializable {

    private int id;
    private String smallImg;
    private String bigImg;
    private String levelName;
    private String backgroundImg;
    private String levelGrp;
    private String levelupBackgroundImg;
    private String signBoard;
    private long amount;
    private int seq;
    private int broadcast;
    private int status;
    private int interaction;
    private long createTime;
    public long getAmount() {
        return amount;
    }
    public void setAmount(long amount) {
        this.amount = amount;
    }
    public String getBackgroundImg() {
        return backgroundImg;
    }
    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
    public String getBigImg() {
        return bigImg;
    }
    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }
    public int getBroadcast() {
        return broadcast;
    }
    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getInteraction() {
        return interaction;
    }
    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }
    public String getLevelGrp() {
        return levelGrp;
    }
    public void setLevelGrp(String levelGrp) {
        this.levelGrp = levelGrp;
    }
    public String getLevelName() {
        return levelName;
    }
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
    public String getLevelupBackgroundImg() {
        return levelupBackgroundImg;
    }
    public void setLevelupBackgroundImg(String levelupBackgroundImg) {
        this.levelupBackgroundImg = levelupBackgroundImg;
    }
    public int getSeq() {
        return seq;
    }
    public void setSeq(int seq) {
        this.seq = seq;
    }
    public String getSignBoard() {
        return signBoard;
    }
    public void setSignBoard(String signBoard) {
        this.signBoard = signBoard;
    }
    public String getSmallImg() {
        return smallImg;
    }
    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Writes four entries and returns the same map object, so a caller's map is changed in place
     * and keys already in it are overwritten; for example, a map holding guest_SEQ=1 comes back
     * with guest_SEQ=5 when seq is 5.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        // A null argument is allowed: a new HashMap is created, filled and returned instead.
        if (map == null) {
            map = new HashMap<>();
        }
        // seq is autoboxed to Integer, and the three image fields go in as they are, including
        // null when they were never set.
        map.put("guest_SEQ", seq);
        map.put("guest_URL", smallImg);
        map.put("guest_BG", backgroundImg);
        map.put("guest_URL_big", bigImg);
        return map;
    }
}
