package com.bravatro.xchat_android_core.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A room of the "watch together" list: the video it plays and who is in it.
 */
@Data
public class VideoRoomInfo implements Serializable {
    private long uid;
    private String roomTag;
    private String videoTitle;
    private String videoCover;
    private String[] videoCategory;
    private int onlineNum;
    private List<String> memberAvatars;
    private boolean full;
}
