/*
 * Carries a room's contribution rankings and passes them between Android components as a
 * Parcelable. It holds either three period lists (day, week and total) or one rankings list,
 * depending on which constructor builds it. writeToParcel and the Parcel constructor must handle
 * the five fields in one fixed order: room, day, week, total, rankings. equals and hashCode cover
 * room and the three period lists but not rankings. Two objects built by the two-argument
 * constructor with equal rooms are therefore equal even when their rankings differ.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RoomContributeDataInfo implements Parcelable {

    public static final String TYPE_ROOM_DAY_RANKING = "day";
    public static final String TYPE_ROOM_WEEK_RANKING = "week";
    public static final String TYPE_ROOM_TOTAL_RANKING = "total";

    /**
     * Android's Parcelable contract requires this public static CREATOR. createFromParcel passes
     * the parcel to the protected constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<RoomContributeDataInfo> CREATOR = new Creator<RoomContributeDataInfo>() {
        @Override
        public RoomContributeDataInfo createFromParcel(Parcel in) {
            return new RoomContributeDataInfo(in);
        }

        @Override
        public RoomContributeDataInfo[] newArray(int size) {
            return new RoomContributeDataInfo[size];
        }
    };

    private RoomContributeRoomInfo room;
    private ArrayList<RoomContributeUserInfo> dayRankings;
    private ArrayList<RoomContributeUserInfo> weekRankings;
    private ArrayList<RoomContributeUserInfo> totalRankings;
    private ArrayList<RoomContributeUserInfo> rankings;

    public RoomContributeDataInfo() {
    }

    /**
     * Leaves rankings null, so toString prints "rankings=null" and the parcel carries a null list
     * for it.
     */
    public RoomContributeDataInfo(RoomContributeRoomInfo room, ArrayList<RoomContributeUserInfo> dayRankings, ArrayList<RoomContributeUserInfo> weekRankings, ArrayList<RoomContributeUserInfo> totalRankings) {
        this.room = room;
        this.dayRankings = dayRankings;
        this.weekRankings = weekRankings;
        this.totalRankings = totalRankings;
    }

    /**
     * Leaves all three period lists null; equals then compares only room, since null lists on both
     * sides count as equal.
     */
    public RoomContributeDataInfo(RoomContributeRoomInfo room, ArrayList<RoomContributeUserInfo> rankings) {
        this.room = room;
        this.rankings = rankings;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing only one side
     * misaligns every later field. A list written as null by writeTypedList comes back as null
     * here, not as an empty list.
     */
    protected RoomContributeDataInfo(Parcel in) {
        // readParcelable needs a class loader that can load RoomContributeRoomInfo in order to
        // rebuild it.
        room = in.readParcelable(RoomContributeRoomInfo.class.getClassLoader());
        dayRankings = in.createTypedArrayList(RoomContributeUserInfo.CREATOR);
        weekRankings = in.createTypedArrayList(RoomContributeUserInfo.CREATOR);
        totalRankings = in.createTypedArrayList(RoomContributeUserInfo.CREATOR);
        rankings = in.createTypedArrayList(RoomContributeUserInfo.CREATOR);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, so a subclass instance can compare equal to this class.
        if (!(obj instanceof RoomContributeDataInfo)) return false;

        RoomContributeDataInfo info = (RoomContributeDataInfo) obj;

        // Each field comparison is null-safe: two nulls match, and a null on only one side fails.
        if (getRoom() != null ? !getRoom().equals(info.getRoom()) : info.getRoom() != null) {
            return false;
        }
        if (getDayRankings() != null ? !getDayRankings().equals(info.getDayRankings()) : info.getDayRankings() != null) {
            return false;
        }
        if (getWeekRankings() != null ? !getWeekRankings().equals(info.getWeekRankings()) : info.getWeekRankings() != null) {
            return false;
        }
        // rankings is not compared.
        return getTotalRankings() != null ? getTotalRankings().equals(info.getTotalRankings()) : info.getTotalRankings() == null;

    }

    public ArrayList<RoomContributeUserInfo> getDayRankings() {
        return dayRankings;
    }

    public ArrayList<RoomContributeUserInfo> getRankings() {
        return rankings;
    }

    public RoomContributeRoomInfo getRoom() {
        return room;
    }

    public ArrayList<RoomContributeUserInfo> getTotalRankings() {
        return totalRankings;
    }

    public ArrayList<RoomContributeUserInfo> getWeekRankings() {
        return weekRankings;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual multiplier of 31, and a null
        // field counts as 0; an object whose four fields are all null hashes to 0.
        int result = getRoom() != null ? getRoom().hashCode() : 0;
        result = 31 * result + (getDayRankings() != null ? getDayRankings().hashCode() : 0);
        result = 31 * result + (getWeekRankings() != null ? getWeekRankings().hashCode() : 0);
        result = 31 * result + (getTotalRankings() != null ? getTotalRankings().hashCode() : 0);

        return result;
    }

    public void setDayRankings(ArrayList<RoomContributeUserInfo> dayRankings) {
        this.dayRankings = dayRankings;
    }

    public void setRankings(ArrayList<RoomContributeUserInfo> rankings) {
        this.rankings = rankings;
    }

    public void setRoom(RoomContributeRoomInfo room) {
        this.room = room;
    }

    public void setTotalRankings(ArrayList<RoomContributeUserInfo> totalRankings) {
        this.totalRankings = totalRankings;
    }

    public void setWeekRankings(ArrayList<RoomContributeUserInfo> weekRankings) {
        this.weekRankings = weekRankings;
    }

    @Override
    public String toString() {
        return "RoomContributeDataInfo{" +
                "room=" + room +
                ", dayRankings=" + dayRankings +
                ", weekRankings=" + weekRankings +
                ", totalRankings=" + totalRankings +
                ", rankings=" + rankings +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, and a null room is written
        // as null and read back as null.
        dest.writeParcelable(room, flags);
        // writeTypedList marks a null list so that createTypedArrayList restores it as null on the
        // reading side.
        dest.writeTypedList(dayRankings);
        dest.writeTypedList(weekRankings);
        dest.writeTypedList(totalRankings);
        dest.writeTypedList(rankings);
    }
}
