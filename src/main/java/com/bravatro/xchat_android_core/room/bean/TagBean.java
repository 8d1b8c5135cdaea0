package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A play tag a room can switch to: id, name, icon and the room type it switches to.
 */
@Data
public class TagBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    private int switchRoomType;
}
