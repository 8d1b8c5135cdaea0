/*
 * Pairs the viewer's own RoomMeInfo with the ranked list of RoomRankingsInfo entries. Both fields
 * stay null until their setters run, and setRankings keeps the caller's list itself rather than a
 * copy.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankingsListInfo implements Serializable {

    private RoomMeInfo me;
    private List<RoomRankingsInfo> rankings;

    public RoomMeInfo getMe() {
        return me;
    }

    public void setMe(RoomMeInfo me) {
        this.me = me;
    }

    public List<RoomRankingsInfo> getRankings() {
        return rankings;
    }

    public void setRankings(List<RoomRankingsInfo> rankings) {
        this.rankings = rankings;
    }
}
