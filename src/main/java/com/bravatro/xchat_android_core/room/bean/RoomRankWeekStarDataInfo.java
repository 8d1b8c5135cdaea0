/*
 * Bundles the week-star ranking list, the viewer's own week-star row and the gift tied to that
 * ranking into one holder. Each field starts as null and changes only through its setter. The
 * setters keep the references they are given without copying them, so later changes to a passed-in
 * list show through getWeekStarRankList.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.util.List;

public class RoomRankWeekStarDataInfo {
    private List<RoomRankWeekStarRankInfo> weekStarRankList;
    private RoomRankWeekStarMeInfo me;
    private RoomRankWeekStarGiftInfo gift;

    public RoomRankWeekStarGiftInfo getGift() {
        return gift;
    }

    public RoomRankWeekStarMeInfo getMe() {
        return me;
    }

    public List<RoomRankWeekStarRankInfo> getWeekStarRankList() {
        return weekStarRankList;
    }

    public void setGift(RoomRankWeekStarGiftInfo gift) {
        this.gift = gift;
    }

    public void setMe(RoomRankWeekStarMeInfo me) {
        this.me = me;
    }

    public void setWeekStarRankList(List<RoomRankWeekStarRankInfo> weekStarRankList) {
        this.weekStarRankList = weekStarRankList;
    }
}
