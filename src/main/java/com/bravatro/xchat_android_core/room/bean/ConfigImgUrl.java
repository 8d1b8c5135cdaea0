/*
 * Groups three image and rule URL strings: background, diamond rule and rule. The setters store
 * any string, including null, without checking its format.
 */
package com.bravatro.xchat_android_core.room.bean;

public class ConfigImgUrl {

    private String backgroundUrl;
    private String diamondRuleUrl;
    private String ruleUrl;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDiamondRuleUrl() {
        return diamondRuleUrl;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDiamondRuleUrl(String diamondRuleUrl) {
        this.diamondRuleUrl = diamondRuleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
