package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A matched pair of the blind-date room: both users, their mic positions, the gift value and the
 * match animation.
 */
@Data
public class ShowLoverInfo implements Serializable {
    private long uid;
    private long loverUid;
    private int myMicPosition;
    private int loverMicPosition;
    private int totalGiftValue;
    private String datingMatchSvgaUrl;
}
