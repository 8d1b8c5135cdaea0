/*
 * Holds one nameplate's catalogue values behind getters and setters, and defines value equality
 * over only its numeric and boolean fields. equals and hashCode read the same ten fields: id,
 * price, renewPrice, giveWay, num, giveConditions, enable, seq, days and isSale. Two beans that
 * differ only in name, pic, the tag strings or the time strings are therefore equal and hash
 * alike. This matters wherever these beans are kept in sets or used as map keys. The time fields
 * are kept as plain strings and are never parsed here.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.Objects;

public class NameplateBean implements Serializable{
    private int id;
    private String name;
    private String pic;//图片
    private double price;
    private double renewPrice;//续费价格
    private int giveWay;
    private int num;
    private double giveConditions;
    private boolean enable;
    private int seq;
    private int days;//有效期
    private boolean isSale;//是否在售
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;
    private String createTime;
    private String updateTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain NameplateBean, in either direction.
        if (o == null || NameplateBean.class != o.getClass()) return false;
        NameplateBean that = (NameplateBean) o;
        // Double.compare counts NaN as equal to NaN and counts 0.0 as different from -0.0, unlike
        // ==; the string fields take no part in the comparison.
        return id == that.id
                && Double.compare(that.price, price) == 0
                && Double.compare(that.renewPrice, renewPrice) == 0
                && giveWay == that.giveWay
                && num == that.num
                && Double.compare(that.giveConditions, giveConditions) == 0
                && enable == that.enable
                && seq == that.seq
                && days == that.days
                && isSale == that.isSale;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDays() {
        return days;
    }

    public double getGiveConditions() {
        return giveConditions;
    }

    public int getGiveWay() {
        return giveWay;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public double getRenewPrice() {
        return renewPrice;
    }

    public int getSeq() {
        return seq;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Hashes id and the numeric and boolean fields, the same fields that equals compares, through
     * Objects.hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes each double as a Double, whose hash follows the same rules as
        // Double.compare. A NaN price therefore hashes alike on both sides, and 0.0 and -0.0 can
        // hash differently, which keeps hashCode consistent with equals.
        return Objects.hash(id, price, renewPrice, giveWay, num, giveConditions,
                enable, seq, days, isSale);
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setGiveConditions(double giveConditions) {
        this.giveConditions = giveConditions;
    }

    public void setGiveWay(int giveWay) {
        this.giveWay = giveWay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRenewPrice(double renewPrice) {
        this.renewPrice = renewPrice;
    }

    /**
     * The field is isSale, but the accessor pair is isSale() and setSale(...); the two are matched
     * by the JavaBeans property name "sale".
     */
    public void setSale(boolean sale) {
        isSale = sale;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Prints every field, including the strings that equals ignores, so two equal beans can
        // print differently.
        return "NameplateBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", price=" + price +
                ", renewPrice=" + renewPrice +
                ", giveWay=" + giveWay +
                ", num=" + num +
                ", giveConditions=" + giveConditions +
                ", enable=" + enable +
                ", seq=" + seq +
                ", days=" + days +
                ", isSale=" + isSale +
                ", tagUrl='" + tagUrl + '\'' +
                ", tagDesc='" + tagDesc + '\'' +
                ", tagSkipUrl='" + tagSkipUrl + '\'' +
                ", tagSecondDesc='" + tagSecondDesc + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
