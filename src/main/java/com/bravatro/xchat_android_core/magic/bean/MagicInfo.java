/*
 * Data bean for one magic item, filled from JSON by Gson through the @SerializedName mappings and
 * passed around as Serializable. Several wire names differ from the field names, for example
 * magicName maps to name and magicSvgUrl to pathAnim. The fields showExplodeAnim, magicType and
 * impactValue carry no annotation, so they match JSON keys by their own names. Identity rests on
 * magicId alone: equals and hashCode ignore every other field, so collections treat two objects
 * with the same id as one magic.
 */
package com.bravatro.xchat_android_core.magic.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MagicInfo implements Serializable {
    /**
     * 房间魔法
     */
    public static final int ROOM_MAGIC = 0;
    /**
     * 怪兽魔法
     */
    public static final int MONSTER_MAGIC = 1;

    /**
     * 不携带位置信息
     */
    public static final int POS_NONE = 0;
    /**
     * 屏幕中心位置
     */
    public static final int POS_CENTER = 1;

    //魔法id
    @SerializedName("magicId")
    private int magicId;

    //魔法名称
    @SerializedName("magicName")
    private String name;

    //魔法价格
    @SerializedName("magicPrice")
    private float price;

    //魔法图标
    @SerializedName("magicIcon")
    private String icon;

    //魔法路径动画
    @SerializedName("magicSvgUrl")
    private String pathAnim;

    //魔法爆炸动画
    @SerializedName("effectSvgUrl")
    private String explodeAnim;

    //魔法在屏幕中的位置
    @SerializedName("playPosition")
    private int position = POS_NONE;

    //贵族专属特效(nobleId大于0)
    @SerializedName("nobleId")
    private int nobleId;

    //是否显示魔法爆炸动画
    private byte showExplodeAnim;

    //魔法数量
    @SerializedName("amount")
    private int amount;

    //魔法类型
    private int magicType;


    //影响力值
    private String impactValue;

    /**
     * Gson calls this no-argument constructor when it exists, so field initializers such as
     * position = POS_NONE stay in place for keys the JSON leaves out.
     */
    public MagicInfo() {
        //默认不携带位置信息
    }

    /**
     * Builds an id-only instance. Because equals compares magicId alone, it can serve as a lookup
     * key against fully loaded objects, e.g. list.indexOf(new MagicInfo(5)) finds the loaded item
     * whose id is 5.
     */
    public MagicInfo(int magicId) {
        this.magicId = magicId;
    }

    public int getAmount() {
        return amount;
    }

    public String getExplodeAnim() {
        return explodeAnim;
    }

    public String getIcon() {
        return icon;
    }

    public int getMagicId() {
        return magicId;
    }

    public int getMagicType() {
        return magicType;
    }

    public String getName() {
        return name;
    }

    public int getNobleId() {
        return nobleId;
    }

    public String getPathAnim() {
        return pathAnim;
    }

    public int getPosition() {
        return position;
    }

    public float getPrice() {
        return price;
    }

    public void setImpactValue(String impactValue) {
        this.impactValue = impactValue;
    }

    public String getImpactValue() {
        return this.impactValue;
    }

    public byte getShowExplodeAnim() {
        return showExplodeAnim;
    }

    /**
     * True only for a positive nobleId; both 0, the default when the key is absent, and negative
     * values count as non-noble.
     */
    public boolean isNobleMagic() {
        return nobleId > 0;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setExplodeAnim(String explodeAnim) {
        this.explodeAnim = explodeAnim;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMagicId(int magicId) {
        this.magicId = magicId;
    }

    public void setMagicType(int magicType) {
        this.magicType = magicType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public void setPathAnim(String pathAnim) {
        this.pathAnim = pathAnim;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setShowExplodeAnim(byte showExplodeAnim) {
        this.showExplodeAnim = showExplodeAnim;
    }

    @Override
    public boolean equals(Object o) {
        // The exact-class check means a subclass instance never equals a MagicInfo, even when the
        // ids match.
        if (this == o) return true;
        if (o == null || MagicInfo.class != o.getClass()) return false;
        MagicInfo that = (MagicInfo) o;
        return magicId == that.magicId;
    }

    @Override
    public int hashCode() {
        // Returns magicId itself, which keeps it consistent with equals: equal objects share a
        // hash.
        return magicId;
    }

    @Override
    public String toString() {
        // Built through the getters, so a change to any getter also shows here; null strings print
        // as "null".
        return "MagicInfo(" +
                "magicId=" + getMagicId() +
                ", name=" + getName() +
                ", price=" + getPrice() +
                ", icon=" + getIcon() +
                ", pathAnim=" + getPathAnim() +
                ", explodeAnim=" + getExplodeAnim() +
                ", position=" + getPosition() +
                ", nobleId=" + getNobleId() +
                ", showExplodeAnim=" + getShowExplodeAnim() +
                ", amount=" + getAmount() +
                ", magicType=" + getMagicType() +
                ", impactValue=" + getImpactValue() +
                ')';
    }
}
