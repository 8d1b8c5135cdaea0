package com.bravatro.xchat_android_core.room.video;

import java.io.Serializable;

import lombok.Data;

/**
 * A video category tab: its id and name.
 */
@Data
public class VideoTabInfo implements Serializable {
    private int cid;
    private String name;
}
