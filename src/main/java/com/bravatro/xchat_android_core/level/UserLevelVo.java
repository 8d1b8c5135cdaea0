/*
 * Holds level data for the exper, charm and wealth tracks, plus toff fields, as amounts, badge
 * URLs, large badge URLs, level names, groups and sequence numbers, along with a wealth background
 * and wealth car value. The one type is used for Realm storage, Java serialization and Android
 * Parcel transfer. Two toMap methods copy a subset of fields into a flat key/value map, and the
 * public chat hall variant adds experLevelSeq. The Parcel constructor and writeToParcel share one
 * fixed field order and must stay in step.
 */
package com.bravatro.xchat_android_core.level;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends RealmObject and implements Serializable and Parcelable, so the same instance can be
 * stored, serialized or parcelled. Every field, including the toff ones, also has a
 * realmGet$/realmSet$ pair near the end of the class that reads and writes the same field as the
 * public getter or setter.
 */
public class UserLevelVo extends RealmObject implements Serializable, Parcelable, com_bravatro_xchat_android_core_level_UserLevelVoRealmProxyInterface {
    private long experAmount;  //贡献值
    private long charmAmount;  //魅力值
    private long wealthAmount;  //财富值
    /**
     * Goes through the Parcel and the realm accessors like the other amounts, but has no public
     * getter or setter and is left out of toString and both toMap methods.
     */
    private long toffAmount;
    private String experUrl;    //贡献值徽章
    private String charmUrl;    //魅力值徽章
    private String wealthUrl;   //财富值徽章
    /**
     * Of the four toff fields, this one is printed by neither toString nor any map except as the
     * first key written by both toMap methods; it has a public getter and setter.
     */
    private String toffUrl;
    private String experLarge;    //贡献值徽章大图
    private String charmLarge;    //魅力值徽章大图
    /**
     * The spelling weathLarge is shared by the getter, the setter and the realmGet$/realmSet$
     * pair, so a rename must change all of them together.
     */
    private String weathLarge;   //财富值徽章大图
    /**
     * Has a public getter and setter but appears in neither toMap method nor in toString.
     */
    private String toffLarge;

    //等级名称和系列
    private String experLevelName; //贡献值等级名称
    private String charmLevelName; //魅力值等级名称
    private String wealthLevelName;//财富值等级名称
    private String experLevelGrp; //贡献值等级系列
    private String charmLevelGrp; //魅力值等级系列
    private String wealthLevelGrp;//财富值等级系列
    /**
     * The four sequence numbers are the only int fields; the Parcel moves them with
     * readInt/writeInt, and the toMap methods box them to Integer values.
     */
    private int experLevelSeq;
    private int charmLevelSeq;
    private int wealthLevelSeq;
    /**
     * Like toffAmount, it has no public getter or setter and is reached only through the Parcel
     * methods and its realm accessor pair.
     */
    private int toffLevelSeq;


    private String wealthBackground; //财富等级背景
    private String wealthVggCar;    //财富座驾

    public long getExperAmount() {
        return experAmount;
    }

    public void setExperAmount(long experAmount) {
        this.experAmount = experAmount;
    }

    public long getCharmAmount() {
        return charmAmount;
    }

    public void setCharmAmount(long charmAmount) {
        this.charmAmount = charmAmount;
    }

    public long getWealthAmount() {
        return wealthAmount;
    }

    public void setWealthAmount(long wealthAmount) {
        this.wealthAmount = wealthAmount;
    }

    public String getWealthVggCar() {
        return wealthVggCar;
    }

    public void setWealthVggCar(String wealthVggCar) {
        this.wealthVggCar = wealthVggCar;
    }

    public String getWealthBackground() {
        return wealthBackground;
    }

    public void setWealthBackground(String wealthBackground) {
        this.wealthBackground = wealthBackground;
    }

    /**
     * Android looks up this public static CREATOR by name when unparceling. createFromParcel hands
     * the Parcel to the protected constructor below, and newArray only allocates an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<UserLevelVo> CREATOR = new Creator<UserLevelVo>() {
        @Override
        public UserLevelVo createFromParcel(Parcel source) {
            return new UserLevelVo(source);
        }

        @Override
        public UserLevelVo[] newArray(int size) {
            return new UserLevelVo[size];
        }
    };

    public int getWealthLevelSeq() {
        return wealthLevelSeq;
    }

    public void setWealthLevelSeq(int wealthLevelSeq) {
        this.wealthLevelSeq = wealthLevelSeq;
    }

    public int getCharmLevelSeq() {
        return charmLevelSeq;
    }

    public void setCharmLevelSeq(int charmLevelSeq) {
        this.charmLevelSeq = charmLevelSeq;
    }

    public int getExperLevelSeq() {
        return experLevelSeq;
    }

    public void setExperLevelSeq(int experLevelSeq) {
        this.experLevelSeq = experLevelSeq;
    }

    public String getWealthLevelGrp() {
        return wealthLevelGrp;
    }

    public void setWealthLevelGrp(String wealthLevelGrp) {
        this.wealthLevelGrp = wealthLevelGrp;
    }

    public String getCharmLevelGrp() {
        return charmLevelGrp;
    }

    public void setCharmLevelGrp(String charmLevelGrp) {
        this.charmLevelGrp = charmLevelGrp;
    }

    public String getExperLevelGrp() {
        return experLevelGrp;
    }

    public void setExperLevelGrp(String experLevelGrp) {
        this.experLevelGrp = experLevelGrp;
    }

    public String getWealthLevelName() {
        return wealthLevelName;
    }

    public void setWealthLevelName(String wealthLevelName) {
        this.wealthLevelName = wealthLevelName;
    }

    public String getCharmLevelName() {
        return charmLevelName;
    }

    public void setCharmLevelName(String charmLevelName) {
        this.charmLevelName = charmLevelName;
    }

    public String getExperLevelName() {
        return experLevelName;
    }

    public void setExperLevelName(String experLevelName) {
        this.experLevelName = experLevelName;
    }

    public String getToffUrl() {
        return toffUrl;
    }

    public void setToffUrl(String toffUrl) {
        this.toffUrl = toffUrl;
    }

    public String getWeathLarge() {
        return weathLarge;
    }

    public void setWeathLarge(String weathLarge) {
        this.weathLarge = weathLarge;
    }

    public String getCharmLarge() {
        return charmLarge;
    }

    public void setCharmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    public String getExperLarge() {
        return experLarge;
    }

    public void setExperLarge(String experLarge) {
        this.experLarge = experLarge;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public String getToffLarge() {
        return toffLarge;
    }

    public void setToffLarge(String toffLarge) {
        this.toffLarge = toffLarge;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    /**
     * Writes seven keys: toffUrl, wealthUrl, charmUrl, wealthLevelSeq, charmLevelSeq,
     * wealthBackground and wealthVggCar. Existing entries under these keys are overwritten and
     * other entries are kept. For example, a map that already holds wealthUrl comes back with this
     * object's value in its place. Null strings are stored as null values rather than skipped.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        // A null argument gets a fresh HashMap; otherwise the caller's map is filled in place, and
        // that same instance is returned.
        map = map == null ? new HashMap<>() : map;
        map.put("toffUrl", getToffUrl());
        map.put("wealthUrl", getWealthUrl());
        // Reads the field directly where the neighbouring lines use getters; getCharmUrl returns
        // the same field, so the value is identical.
        map.put("charmUrl", charmUrl);
        map.put("wealthLevelSeq", getWealthLevelSeq());
        map.put("charmLevelSeq", getCharmLevelSeq());
        map.put("wealthBackground", getWealthBackground());
        map.put("wealthVggCar", getWealthVggCar());
        return map;
    }

    //公共聊天大厅的等级
    public Map<String, Object> toMapForPublicChatHall(Map<String, Object> map) {
        // Has the same contract as toMap, but writes eight keys. experLevelSeq is the one extra
        // entry, so a chat hall consumer receives the wealth, exper and charm sequence numbers
        // together.
        map = map == null ? new HashMap<>() : map;
        map.put("toffUrl", getToffUrl());
        map.put("wealthUrl", getWealthUrl());
        map.put("charmUrl", charmUrl);
        map.put("wealthLevelSeq", getWealthLevelSeq());
        map.put("experLevelSeq", getExperLevelSeq());
        map.put("charmLevelSeq", getCharmLevelSeq());
        map.put("wealthBackground", getWealthBackground());
        map.put("wealthVggCar", getWealthVggCar());
        return map;
    }

    /**
     * Realm needs a public no-argument constructor to create instances. It leaves every field at
     * its default: zero for the numbers and null for the strings.
     */
    public UserLevelVo() {
    }

    @Override
    public String toString() {
        // Prints the exper, charm and wealth fields plus the background and car, but none of the
        // four toff fields, so those values do not show in logs that print this object.
        return "UserLevelVo{" +
                "experAmount=" + experAmount +
                ", charmAmount=" + charmAmount +
                ", wealthAmount=" + wealthAmount +
                ", experUrl='" + experUrl + '\'' +
                ", charmUrl='" + charmUrl + '\'' +
                ", wealthUrl='" + wealthUrl + '\'' +
                ", experLarge='" + experLarge + '\'' +
                ", charmLarge='" + charmLarge + '\'' +
                ", weathLarge='" + weathLarge + '\'' +
                ", experLevelName='" + experLevelName + '\'' +
                ", charmLevelName='" + charmLevelName + '\'' +
                ", wealthLevelName='" + wealthLevelName + '\'' +
                ", experLevelGrp='" + experLevelGrp + '\'' +
                ", charmLevelGrp='" + charmLevelGrp + '\'' +
                ", wealthLevelGrp='" + wealthLevelGrp + '\'' +
                ", experLevelSeq=" + experLevelSeq +
                ", charmLevelSeq=" + charmLevelSeq +
                ", wealthLevelSeq=" + wealthLevelSeq +
                ", wealthBackground='" + wealthBackground + '\'' +
                ", wealthVggCar='" + wealthVggCar + '\'' +
                '}';
    }

    /**
     * Reads 24 values in exactly the order writeToParcel writes them: four longs, fourteen
     * strings, four ints, then two strings. A Parcel carries no field names, so a reorder or a
     * field added on only one side shifts every later value into the wrong field. For example,
     * dropping toffAmount here would put experUrl's string bytes where a long is read.
     */
    protected UserLevelVo(Parcel in) {
        this.experAmount = in.readLong();
        this.charmAmount = in.readLong();
        this.wealthAmount = in.readLong();
        this.toffAmount = in.readLong();
        this.experUrl = in.readString();
        this.charmUrl = in.readString();
        this.wealthUrl = in.readString();
        this.toffUrl = in.readString();
        this.experLarge = in.readString();
        this.charmLarge = in.readString();
        this.weathLarge = in.readString();
        this.toffLarge = in.readString();
        this.experLevelName = in.readString();
        this.charmLevelName = in.readString();
        this.wealthLevelName = in.readString();
        this.experLevelGrp = in.readString();
        this.charmLevelGrp = in.readString();
        this.wealthLevelGrp = in.readString();
        this.experLevelSeq = in.readInt();
        this.charmLevelSeq = in.readInt();
        this.wealthLevelSeq = in.readInt();
        this.toffLevelSeq = in.readInt();
        this.wealthBackground = in.readString();
        this.wealthVggCar = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no field holds a file descriptor; every field is a primitive or a String.
        return 0;
    }

    /**
     * The flags argument is not consulted because every field is written the same way. Any new
     * field must be written here and read in the Parcel constructor at the matching position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.experAmount);
        dest.writeLong(this.charmAmount);
        dest.writeLong(this.wealthAmount);
        // toffAmount sits fourth among the longs, which is also the fourth read in the
        // constructor, even though no public getter exposes it.
        dest.writeLong(this.toffAmount);
        dest.writeString(this.experUrl);
        dest.writeString(this.charmUrl);
        dest.writeString(this.wealthUrl);
        dest.writeString(this.toffUrl);
        dest.writeString(this.experLarge);
        dest.writeString(this.charmLarge);
        dest.writeString(this.weathLarge);
        dest.writeString(this.toffLarge);
        dest.writeString(this.experLevelName);
        dest.writeString(this.charmLevelName);
        dest.writeString(this.wealthLevelName);
        dest.writeString(this.experLevelGrp);
        dest.writeString(this.charmLevelGrp);
        dest.writeString(this.wealthLevelGrp);
        // The ints follow all fourteen strings, so the reader must finish every readString before
        // its first readInt.
        dest.writeInt(this.experLevelSeq);
        dest.writeInt(this.charmLevelSeq);
        dest.writeInt(this.wealthLevelSeq);
        dest.writeInt(this.toffLevelSeq);
        // The two trailing strings come after the ints because they are written last here, not
        // because of where they are declared.
        dest.writeString(this.wealthBackground);
        dest.writeString(this.wealthVggCar);
    }

    // Field accessors the Realm proxy overrides; the Realm stand-in stores plain copies.
    @Override
    public long realmGet$experAmount() {
        return experAmount;
    }

    @Override
    public void realmSet$experAmount(long experAmount) {
        this.experAmount = experAmount;
    }

    @Override
    public long realmGet$charmAmount() {
        return charmAmount;
    }

    @Override
    public void realmSet$charmAmount(long charmAmount) {
        this.charmAmount = charmAmount;
    }

    @Override
    public long realmGet$wealthAmount() {
        return wealthAmount;
    }

    @Override
    public void realmSet$wealthAmount(long wealthAmount) {
        this.wealthAmount = wealthAmount;
    }

    /**
     * Apart from the Parcel path, this pair is the only way to read or write toffAmount in this
     * class.
     */
    @Override
    public long realmGet$toffAmount() {
        return toffAmount;
    }

    @Override
    public void realmSet$toffAmount(long toffAmount) {
        this.toffAmount = toffAmount;
    }

    @Override
    public String realmGet$experUrl() {
        return experUrl;
    }

    @Override
    public void realmSet$experUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    @Override
    public String realmGet$charmUrl() {
        return charmUrl;
    }

    @Override
    public void realmSet$charmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    @Override
    public String realmGet$wealthUrl() {
        return wealthUrl;
    }

    @Override
    public void realmSet$wealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    @Override
    public String realmGet$toffUrl() {
        return toffUrl;
    }

    @Override
    public void realmSet$toffUrl(String toffUrl) {
        this.toffUrl = toffUrl;
    }

    @Override
    public String realmGet$experLarge() {
        return experLarge;
    }

    @Override
    public void realmSet$experLarge(String experLarge) {
        this.experLarge = experLarge;
    }

    @Override
    public String realmGet$charmLarge() {
        return charmLarge;
    }

    @Override
    public void realmSet$charmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    /**
     * This pair's name follows the field spelling weathLarge, which is also used by getWeathLarge
     * and setWeathLarge.
     */
    @Override
    public String realmGet$weathLarge() {
        return weathLarge;
    }

    @Override
    public void realmSet$weathLarge(String weathLarge) {
        this.weathLarge = weathLarge;
    }

    @Override
    public String realmGet$toffLarge() {
        return toffLarge;
    }

    @Override
    public void realmSet$toffLarge(String toffLarge) {
        this.toffLarge = toffLarge;
    }

    @Override
    public String realmGet$experLevelName() {
        return experLevelName;
    }

    @Override
    public void realmSet$experLevelName(String experLevelName) {
        this.experLevelName = experLevelName;
    }

    @Override
    public String realmGet$charmLevelName() {
        return charmLevelName;
    }

    @Override
    public void realmSet$charmLevelName(String charmLevelName) {
        this.charmLevelName = charmLevelName;
    }

    @Override
    public String realmGet$wealthLevelName() {
        return wealthLevelName;
    }

    @Override
    public void realmSet$wealthLevelName(String wealthLevelName) {
        this.wealthLevelName = wealthLevelName;
    }

    @Override
    public String realmGet$experLevelGrp() {
        return experLevelGrp;
    }

    @Override
    public void realmSet$experLevelGrp(String experLevelGrp) {
        this.experLevelGrp = experLevelGrp;
    }

    @Override
    public String realmGet$charmLevelGrp() {
        return charmLevelGrp;
    }

    @Override
    public void realmSet$charmLevelGrp(String charmLevelGrp) {
        this.charmLevelGrp = charmLevelGrp;
    }

    @Override
    public String realmGet$wealthLevelGrp() {
        return wealthLevelGrp;
    }

    @Override
    public void realmSet$wealthLevelGrp(String wealthLevelGrp) {
        this.wealthLevelGrp = wealthLevelGrp;
    }

    @Override
    public int realmGet$experLevelSeq() {
        return experLevelSeq;
    }

    @Override
    public void realmSet$experLevelSeq(int experLevelSeq) {
        this.experLevelSeq = experLevelSeq;
    }

    @Override
    public int realmGet$charmLevelSeq() {
        return charmLevelSeq;
    }

    @Override
    public void realmSet$charmLevelSeq(int charmLevelSeq) {
        this.charmLevelSeq = charmLevelSeq;
    }

    @Override
    public int realmGet$wealthLevelSeq() {
        return wealthLevelSeq;
    }

    @Override
    public void realmSet$wealthLevelSeq(int wealthLevelSeq) {
        this.wealthLevelSeq = wealthLevelSeq;
    }

    /**
     * As with toffAmount, this pair and the Parcel methods are the only code in this class that
     * touches toffLevelSeq.
     */
    @Override
    public int realmGet$toffLevelSeq() {
        return toffLevelSeq;
    }

    @Override
    public void realmSet$toffLevelSeq(int toffLevelSeq) {
        this.toffLevelSeq = toffLevelSeq;
    }

    @Override
    public String realmGet$wealthBackground() {
        return wealthBackground;
    }

    @Override
    public void realmSet$wealthBackground(String wealthBackground) {
        this.wealthBackground = wealthBackground;
    }

    @Override
    public String realmGet$wealthVggCar() {
        return wealthVggCar;
    }

    /**
     * The setter stores whatever string it is given, null included; the Parcel methods pass null
     * through as well.
     */
    @Override
    public void realmSet$wealthVggCar(String wealthVggCar) {
        this.wealthVggCar = wealthVggCar;
    }
}
