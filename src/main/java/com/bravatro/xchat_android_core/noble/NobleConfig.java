/*
 * Holds one configuration as parsed by Gson, where each @SerializedName string fixes the JSON key
 * apart from the Java field name. Apart from level, every field is a list of strings. Nothing is
 * validated or defaulted, so a key missing from the input leaves its field null rather than an
 * empty list.
 */
package com.bravatro.xchat_android_core.noble;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets instances pass through Java serialization, so every field type must stay
 * serializable, as the ArrayList that Gson creates for List fields is.
 */
public class NobleConfig implements Serializable {

    @SerializedName("banner")
    private List<String> banner;

    @SerializedName("recommend")
    private List<String> recommend;

    @SerializedName("bubble")
    private List<String> bubble;

    @SerializedName("halo")
    private List<String> halo;

    /**
     * The JSON key is lowercase "headwear" while the field is headWear, and cardbg, zonebg and
     * open_effect differ from their fields likewise. Renaming a field is harmless, but editing an
     * annotation string breaks parsing for that key.
     */
    @SerializedName("headwear")
    private List<String> headWear;

    @SerializedName("badge")
    private List<String> badge;

    @SerializedName("cardbg")
    private List<String> cardBg;

    @SerializedName("zonebg")
    private List<String> zoneBg;

    @SerializedName("open_effect")
    private List<String> openEffect;

    /**
     * Level arrives as text, not a number, so compare it as a string or parse it explicitly.
     */
    @SerializedName("level")
    private String level;

    /**
     * Like every list getter here, it returns the stored list itself, so a caller that modifies
     * the result changes this config, and a null means the key was absent.
     */
    public List<String> getOpenEffect() {
        return openEffect;
    }

    public void setOpenEffect(List<String> openEffect) {
        this.openEffect = openEffect;
    }


    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public List<String> getBubble() {
        return bubble;
    }

    public void setBubble(List<String> bubble) {
        this.bubble = bubble;
    }

    public List<String> getHalo() {
        return halo;
    }

    public void setHalo(List<String> halo) {
        this.halo = halo;
    }

    public List<String> getHeadWear() {
        return headWear;
    }

    public void setHeadWear(List<String> headWear) {
        this.headWear = headWear;
    }

    public List<String> getBadge() {
        return badge;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public List<String> getCardBg() {
        return cardBg;
    }

    public void setCardBg(List<String> cardBg) {
        this.cardBg = cardBg;
    }

    public List<String> getZoneBg() {
        return zoneBg;
    }

    public void setZoneBg(List<String> zoneBg) {
        this.zoneBg = zoneBg;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
