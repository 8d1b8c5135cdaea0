/*
 * Groups the viewer's own half-hour rank entry with the list of RoomRankHalfHourRankInfo rows.
 * getMe and getRankVoList return null until their setters run.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.util.List;

public class RoomRankHalfHourDataInfo {
    private RoomRankHalfHourMeInfo me;
    private List<RoomRankHalfHourRankInfo> rankVoList;

    public RoomRankHalfHourMeInfo getMe() {
        return me;
    }

    public List<RoomRankHalfHourRankInfo> getRankVoList() {
        return rankVoList;
    }

    public void setMe(RoomRankHalfHourMeInfo me) {
        this.me = me;
    }

    public void setRankVoList(List<RoomRankHalfHourRankInfo> rankVoList) {
        this.rankVoList = rankVoList;
    }
}
