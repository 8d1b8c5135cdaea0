/*
 * Magic payload for one sender and many targets: the targetUids list replaces the single target
 * fields of the one-target payload. magicId, number, the animation paths, position and the
 * playEffect flag use the same Gson and fastjson wire names as there. It also extends
 * RoomGiftValue and adds nothing beyond getters and setters.
 */
package com.bravatro.xchat_android_core.magic.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import java.io.Serializable;
import java.util.List;

public class MultiMagicReceivedInfo extends RoomGiftValue implements Serializable {
    //魔法id
    @SerializedName("giftMagicId")
    @JSONField(name = "giftMagicId")
    private int magicId;
    //礼物数量
    @SerializedName("giftMagicNum")
    @JSONField(name = "giftMagicNum")
    private int number;
    //流动动画路径
    @SerializedName("magicSvgUrl")
    @JSONField(name = "magicSvgUrl")
    private String pathAnim;

    //爆炸效果动画路径
    @SerializedName("effectSvgUrl")
    @JSONField(name = "effectSvgUrl")
    private String explodeAnim;

    //动画位置码
    @SerializedName("playPosition")
    @JSONField(name = "playPosition")
    private int position;

    //是否要显示触达效果
    @SerializedName("playEffect")
    @JSONField(name = "playEffect")
    private boolean needShowExplode;
    //用户id
    private int uid;
    //用户头像
    private String avatar;
    //用户名字
    private String nick;
    //目标用户id列表
    private List<Long> targetUids;

    public String getAvatar() {
        return avatar;
    }

    public String getExplodeAnim() {
        return explodeAnim;
    }

    public int getMagicId() {
        return magicId;
    }

    public String getNick() {
        return nick;
    }

    public int getNumber() {
        return number;
    }

    public String getPathAnim() {
        return pathAnim;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * null when the key is absent and setTargetUids was never called.
     */
    public List<Long> getTargetUids() {
        return targetUids;
    }

    /**
     * uid is an int here, unlike the long used in MagicReceivedInfo, so it holds ids only up to
     * 2147483647.
     */
    public int getUid() {
        return uid;
    }

    /**
     * Reads the playEffect key under the name needShowExplode; false when the key is absent.
     */
    public boolean isNeedShowExplode() {
        return needShowExplode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExplodeAnim(String explodeAnim) {
        this.explodeAnim = explodeAnim;
    }

    public void setMagicId(int magicId) {
        this.magicId = magicId;
    }

    public void setNeedShowExplode(boolean needShowExplode) {
        this.needShowExplode = needShowExplode;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPathAnim(String pathAnim) {
        this.pathAnim = pathAnim;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTargetUids(List<Long> targetUids) {
        this.targetUids = targetUids;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
