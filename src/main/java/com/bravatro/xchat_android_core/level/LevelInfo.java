/*
 * Serializable bean for one level update whose accessors do no checks, so the strings stay null
 * and type stays 0 until they are set.
 */
package com.bravatro.xchat_android_core.level;

import java.io.Serializable;

/**
 * <p> LevelInfo 类中定义的是代表等级更新的数据 </p>
 * 包含等级的类型,等级名称和等级图片 URL
 */
public class LevelInfo implements Serializable {
    /**
     * 等级名称
     */
    private String levelName;
    /**
     * 点亮的图片 URL
     */
    private String levelUrl;
    /**
     * 等级类型
     */
    private int type;

    public String getLevelName() {
        return levelName;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public int getType() {
        return type;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    /**
     * Any int is accepted; no range is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
