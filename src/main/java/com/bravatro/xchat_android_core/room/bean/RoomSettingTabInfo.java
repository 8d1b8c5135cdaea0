package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A room type label offered in the room settings: its id (the room's tagId), name and icon.
 */
@Data
public class RoomSettingTabInfo implements Serializable {
    private int id;
    private String name;
    private String icon;
}
