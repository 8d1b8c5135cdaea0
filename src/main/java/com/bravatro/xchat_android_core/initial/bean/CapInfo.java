/*
 * Holds the dating cap configuration: one rule URL plus, for each of three levels and each gender,
 * a static image URL and an SVGA animation URL. Every field is a String with a matching getter and
 * setter. No constructor sets them, so each stays null until its setter runs. Implementing
 * Serializable lets an instance be written and read back through Java serialization.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

/**
 * Level and gender exist only in field names, so a fourth level would need four new fields and
 * their accessors.
 */
public class CapInfo implements Serializable {


        // 帽子规则
        private String datingCapRuleUrl;

        // 静态图
        private String datingGirlCapStaticUrlLv1;
        /**
         * Boy counterpart of the level 1 girl static image; each gender has its own field rather
         * than a shared one.
         */
        private String datingBoyCapStaticUrlLv1;

        // 动态图
        private String datingGirlCapSvgaUrlLv1;
        /**
         * Same boy/girl pairing as the static fields, but for the SVGA animation.
         */
        private String datingBoyCapSvgaUrlLv1;

        // 静态图
        private String datingGirlCapStaticUrlLv2;
        /**
         * Level 2 repeats the level 1 layout field for field.
         */
        private String datingBoyCapStaticUrlLv2;

        // 动态图
        private String datingGirlCapSvgaUrlLv2;
        /**
         * Level 2 SVGA pair, again one URL per gender.
         */
        private String datingBoyCapSvgaUrlLv2;

        // 静态图
        private String datingGirlCapStaticUrlLv3;
        /**
         * Level 3 static pair, the last level held.
         */
        private String datingBoyCapStaticUrlLv3;

        // 动态图
        private String datingGirlCapSvgaUrlLv3;
        /**
         * Level 3 SVGA pair; there is no field beyond level 3.
         */
        private String datingBoyCapSvgaUrlLv3;

    /**
     * Each getter returns the stored value unchanged, so callers get null for any URL never set.
     */
    public String getDatingBoyCapStaticUrlLv1() {
        return datingBoyCapStaticUrlLv1;
    }

    public String getDatingBoyCapStaticUrlLv2() {
        return datingBoyCapStaticUrlLv2;
    }

    public String getDatingBoyCapStaticUrlLv3() {
        return datingBoyCapStaticUrlLv3;
    }

    public String getDatingBoyCapSvgaUrlLv1() {
        return datingBoyCapSvgaUrlLv1;
    }

    public String getDatingBoyCapSvgaUrlLv2() {
        return datingBoyCapSvgaUrlLv2;
    }

    public String getDatingBoyCapSvgaUrlLv3() {
        return datingBoyCapSvgaUrlLv3;
    }

    /**
     * Returns the rule URL, which has no level or gender variant.
     */
    public String getDatingCapRuleUrl() {
        return datingCapRuleUrl;
    }

    public String getDatingGirlCapStaticUrlLv1() {
        return datingGirlCapStaticUrlLv1;
    }

    public String getDatingGirlCapStaticUrlLv2() {
        return datingGirlCapStaticUrlLv2;
    }

    public String getDatingGirlCapStaticUrlLv3() {
        return datingGirlCapStaticUrlLv3;
    }

    public String getDatingGirlCapSvgaUrlLv1() {
        return datingGirlCapSvgaUrlLv1;
    }

    public String getDatingGirlCapSvgaUrlLv2() {
        return datingGirlCapSvgaUrlLv2;
    }

    public String getDatingGirlCapSvgaUrlLv3() {
        return datingGirlCapSvgaUrlLv3;
    }

    /**
     * Setters store any value given, null or empty included, without checks.
     */
    public void setDatingBoyCapStaticUrlLv1(String datingBoyCapStaticUrlLv1) {
        this.datingBoyCapStaticUrlLv1 = datingBoyCapStaticUrlLv1;
    }

    public void setDatingBoyCapStaticUrlLv2(String datingBoyCapStaticUrlLv2) {
        this.datingBoyCapStaticUrlLv2 = datingBoyCapStaticUrlLv2;
    }

    public void setDatingBoyCapStaticUrlLv3(String datingBoyCapStaticUrlLv3) {
        this.datingBoyCapStaticUrlLv3 = datingBoyCapStaticUrlLv3;
    }

    public void setDatingBoyCapSvgaUrlLv1(String datingBoyCapSvgaUrlLv1) {
        this.datingBoyCapSvgaUrlLv1 = datingBoyCapSvgaUrlLv1;
    }

    public void setDatingBoyCapSvgaUrlLv2(String datingBoyCapSvgaUrlLv2) {
        this.datingBoyCapSvgaUrlLv2 = datingBoyCapSvgaUrlLv2;
    }

    public void setDatingBoyCapSvgaUrlLv3(String datingBoyCapSvgaUrlLv3) {
        this.datingBoyCapSvgaUrlLv3 = datingBoyCapSvgaUrlLv3;
    }

    /**
     * Replaces the single rule URL shared by all levels.
     */
    public void setDatingCapRuleUrl(String datingCapRuleUrl) {
        this.datingCapRuleUrl = datingCapRuleUrl;
    }

    public void setDatingGirlCapStaticUrlLv1(String datingGirlCapStaticUrlLv1) {
        this.datingGirlCapStaticUrlLv1 = datingGirlCapStaticUrlLv1;
    }

    public void setDatingGirlCapStaticUrlLv2(String datingGirlCapStaticUrlLv2) {
        this.datingGirlCapStaticUrlLv2 = datingGirlCapStaticUrlLv2;
    }

    public void setDatingGirlCapStaticUrlLv3(String datingGirlCapStaticUrlLv3) {
        this.datingGirlCapStaticUrlLv3 = datingGirlCapStaticUrlLv3;
    }

    public void setDatingGirlCapSvgaUrlLv1(String datingGirlCapSvgaUrlLv1) {
        this.datingGirlCapSvgaUrlLv1 = datingGirlCapSvgaUrlLv1;
    }

    public void setDatingGirlCapSvgaUrlLv2(String datingGirlCapSvgaUrlLv2) {
        this.datingGirlCapSvgaUrlLv2 = datingGirlCapSvgaUrlLv2;
    }

    public void setDatingGirlCapSvgaUrlLv3(String datingGirlCapSvgaUrlLv3) {
        // Last setter; like the rest, it overwrites the previous value.
        this.datingGirlCapSvgaUrlLv3 = datingGirlCapSvgaUrlLv3;
    }
}
