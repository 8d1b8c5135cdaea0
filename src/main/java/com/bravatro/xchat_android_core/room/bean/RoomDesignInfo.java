package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Room ui
 */
@Data
public class RoomDesignInfo implements Serializable {
    /**
     * Main UI
     */
    private String name;
    /**
     * Main UI Desc
     */
    private String desc;
    /**
     * Room ui url
     */
    private String url;
}
