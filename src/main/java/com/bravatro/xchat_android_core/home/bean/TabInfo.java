/*
 * Describes one home tab: an id, a name, two image fields, a sort number, a type, two flags, a
 * creation time and a display mode. It implements Parcelable. writeToParcel writes a fixed field
 * sequence, and the Parcel constructor, called by CREATOR, reads it back in the same order. equals
 * and hashCode use the same ten fields, so equal tabs hash alike. Two static factories build a
 * fresh built-in tab list on each call.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TabInfo implements Parcelable {
    /**
     * 标签分类
     */
    public static final int MODE_NORMAL = 1; //正常的
    /**
     * None of the three MODE values is 0, which is the displayMode of a tab built by either
     * constructor until setDisplayMode is called.
     */
    public static final int MODE_2RECT = 2;  //双排的
    public static final int MODE_LAND = 3;   //横向滚动-单排

    public static final int RECOMMED = 4; //推荐
    public static final int HOT = 5;      //热门
    public static final int BlindDate = 6; //相亲
    public static final int FM = 37; //电台

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values in a fixed order. The Parcel constructor must read them in exactly
        // this order and with matching types, or every later field comes back shifted. Booleans go
        // as one byte each, 1 or 0.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pict);
        dest.writeInt(this.seq);
        dest.writeInt(this.type);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.istop ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime);
        dest.writeInt(this.displayMode);
    }

    protected TabInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.pict = in.readString();
        this.seq = in.readInt();
        this.type = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        this.status = in.readByte() != 0;
        this.istop = in.readByte() != 0;
        this.createTime = in.readLong();
        this.displayMode = in.readInt();
    }

    /**
     * Parcelable requires this; the framework uses CREATOR to rebuild tabs and arrays of tabs from
     * a Parcel.
     */
    public static final Parcelable.Creator<TabInfo> CREATOR = new Parcelable.Creator<TabInfo>() {
        @Override
        public TabInfo createFromParcel(Parcel source) {
            return new TabInfo(source);
        }

        @Override
        public TabInfo[] newArray(int size) {
            return new TabInfo[size];
        }
    };

    private int id;
    private String name;
    private String pict;//标签icon
    private String icon;
    private int seq;
    private int type;
    private boolean status;
    private boolean istop;
    private long createTime;
    /**
     * Public as well as having accessors, so it can be changed directly; it takes part in equals,
     * hashCode and the parcel.
     */
    public int displayMode;

    /**
     * Leaves every other field at its default: pict and icon are null, seq, type, createTime and
     * displayMode are zero, and both flags are false.
     */
    public TabInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public TabInfo(int id, String name, String icon) {
        this(id, name);
        this.icon = icon;
    }

    /**
     * Builds a new list of eight tabs on every call, so callers may change it without affecting
     * later calls. Only the first two tabs get a type, RECOMMED and HOT; the rest keep type 0.
     */
    public static ArrayList<TabInfo> getMsTabDefaultList() {
        ArrayList<TabInfo> arrayList = new ArrayList<>();
        TabInfo t = new TabInfo(18, "推荐", "https://img.chat-a.example/tagPict_nvshen.png");
        t.setType(RECOMMED);
        arrayList.add(t);

        t = new TabInfo(17, "热门", "https://img.chat-a.example/tagPict_nvshen.png");
        t.setType(HOT);
        arrayList.add(t);

        t = new TabInfo(21, "女神", "https://img.chat-a.example/tagPict_nvshen.png");
        arrayList.add(t);

        t = new TabInfo(20, "男神", "https://img.chat-a.example/tagPict_nanshen.png");
        arrayList.add(t);

        t = new TabInfo(25, "扩列", "https://img.chat-b.example/jiaoyou_tag_icon.png");
        arrayList.add(t);

        t = new TabInfo(3, "游戏", "https://img.chat-b.example/jiaoyou_tag_icon.png");
        arrayList.add(t);

        t = new TabInfo(22, "点唱", "https://img.chat-a.example/tagPict_yinyue.png");
        arrayList.add(t);

        t = new TabInfo(23, "电台", "https://img.chat-a.example/tagPict_diantai.png");
        arrayList.add(t);
        return arrayList;
    }
    /**
     * Returns a new one-element list holding a tab with the same id (22), name and icon as the
     * seventh default tab.
     */
    public static ArrayList<TabInfo> getTabCheckVersion() {
        ArrayList<TabInfo> arrayList = new ArrayList<>();

        TabInfo t = new TabInfo(22, "点唱", "https://img.chat-a.example/tagPict_yinyue.png");
        arrayList.add(t);

        return arrayList;
    }

    /**
     * equals asks the other object's canEqual. So a subclass that overrides this to accept only
     * its own kind makes a plain TabInfo's equals return false for it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TabInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TabInfo))
            return false;
        TabInfo other = (TabInfo) o;
        if (!other.canEqual(this))
            return false;
        // Fields are compared in the order id, name, pict, icon, seq, type, status, istop,
        // createTime, displayMode, stopping at the first difference. Two null strings count as
        // equal.
        if (getId() != other.getId())
            return false;
        Object this$name = getName(), other$name = other.getName();
        if ((this$name == null) ? (other$name != null) : !this$name.equals(other$name))
            return false;
        Object this$pict = getPict(), other$pict = other.getPict();
        if ((this$pict == null) ? (other$pict != null) : !this$pict.equals(other$pict))
            return false;
        Object this$icon = getIcon(), other$icon = other.getIcon();
        return ((this$icon == null) ? (other$icon != null) : !this$icon.equals(other$icon)) ? false : ((getSeq() != other
                .getSeq()) ? false : ((getType() != other.getType()) ? false : ((isStatus() != other
                .isStatus()) ? false : ((isIstop() != other
                .isIstop()) ? false : ((getCreateTime() != other
                .getCreateTime()) ? false : (!(getDisplayMode() != other.getDisplayMode())))))));
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPict() {
        return this.pict;
    }

    public int getSeq() {
        return this.seq;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Mixes the same ten fields as equals with the multiplier 59, so equal tabs always hash
        // alike. A null string adds 43, and each flag adds 79 when true and 97 when false.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + getId();
        Object $name = getName();
        result = result * PRIME + (($name == null) ? 43 : $name.hashCode());
        Object $pict = getPict();
        result = result * PRIME + (($pict == null) ? 43 : $pict.hashCode());
        Object $icon = getIcon();
        result = result * PRIME + (($icon == null) ? 43 : $icon.hashCode());
        result = result * PRIME + getSeq();
        result = result * PRIME + getType();
        result = result * PRIME + (isStatus() ? 79 : 97);
        result = result * PRIME + (isIstop() ? 79 : 97);
        long $createTime = getCreateTime();
        // Folds the long into an int by XOR of its high and low halves; for createTime 0x100000002
        // the halves 1 and 2 give 3.
        result = result * PRIME + (int) ($createTime >>> 32L ^ $createTime);
        return result * PRIME + getDisplayMode();
    }

    public boolean isIstop() {
        return this.istop;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Shows only the name, so two tabs with the same name but different ids print the same.
        return "TabInfo{name='" + this.name + "'}";
    }
}
