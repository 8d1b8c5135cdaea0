/*
 * Payload for a magic sent from one user to one target; it extends RoomGiftValue, so it also
 * carries that class's data. Each mapped field has both a Gson @SerializedName and a fastjson
 * @JSONField with the same wire name. Either parser therefore reads giftMagicId into magicId,
 * giftMagicNum into number and playEffect into needShowExplodeEffect. The user and target fields
 * have no annotations and match keys by their own names. Only getters and setters follow; nothing
 * here checks or derives values.
 */
package com.bravatro.xchat_android_core.magic.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import java.io.Serializable;

public class MagicReceivedInfo extends RoomGiftValue implements Serializable {
    //魔法id
    @SerializedName("giftMagicId")
    @JSONField(name = "giftMagicId")
    private int magicId;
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
    private boolean needShowExplodeEffect;
    //礼物数量
    @SerializedName("giftMagicNum")
    @JSONField(name = "giftMagicNum")
    private int number;
    //用户id
    private long uid;
    //用户头像
    private String avatar;
    //用户名字
    private String nick;
    //目标用户头像
    private String targetAvatar;
    //目标用户id
    private long targetUid;
    //目标用户名字
    private String targetNick;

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

    /**
     * Holds the giftMagicNum value; 0 when the key is missing.
     */
    public int getNumber() {
        return number;
    }

    public String getPathAnim() {
        return pathAnim;
    }

    public int getPosition() {
        return position;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    /**
     * targetUid and uid are long here, so they hold any 64-bit id from the payload.
     */
    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    /**
     * False when playEffect is absent from the JSON, since that is the boolean default.
     */
    public boolean isNeedShowExplodeEffect() {
        return needShowExplodeEffect;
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

    public void setNeedShowExplodeEffect(boolean needShowExplodeEffect) {
        this.needShowExplodeEffect = needShowExplodeEffect;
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

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
