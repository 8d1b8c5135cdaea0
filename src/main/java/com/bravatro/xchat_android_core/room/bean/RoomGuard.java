/*
 * Holds one room guard tier's name, gold prices, day counts, position, open flag and expiry time,
 * and carries it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must stay in the same field order. isOpen treats a guard as open only while its
 * expiry is still ahead of the device clock. getDaysLeft turns the remaining time into one
 * whole-number label in seconds, minutes, hours or days.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class RoomGuard implements Parcelable {
    /**
     * open : 守护是否开通
     * expireTime : 过期时间
     * goldGuard : 是否金牌守护
     */

    private int id;
    private String name;
    private int openGoldNum;
    private int renewGoldNum;
    private int openDay;
    private int renewDay;
    private int position;
    private boolean open;
    private long expireTime;
    private boolean goldGuard;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing either order
     * without the other misreads every later field. Each boolean comes back from one byte, where
     * any nonzero value means true.
     */
    protected RoomGuard(Parcel in) {
        id = in.readInt();
        name = in.readString();
        openGoldNum = in.readInt();
        renewGoldNum = in.readInt();
        openDay = in.readInt();
        renewDay = in.readInt();
        position = in.readInt();
        open = in.readByte() != 0;
        expireTime = in.readLong();
        goldGuard = in.readByte() != 0;
    }



    /**
     * Returns at most the first two characters of name, or "" when name is null. A one- or
     * two-character name is returned unchanged.
     */
    public String getSimpleName() {
        if (name == null){
            return "";
        }
        return name.length() > 2 ? name.substring(0, 2) : name;
    }

    public boolean isActive() {
        return isOpen();
    }

    public String getDaysLeft() {
        return formatterTime();
    }

    /**
     * Picks the largest unit the remaining time reaches and floors it. For example, 90,000 ms left
     * gives 90 seconds, which is 1.5 minutes and below 60, so the result is "1 分钟". Once
     * expireTime has passed, leftTime is negative and the seconds branch returns a zero or
     * negative count.
     */
    private String formatterTime() {
        long leftTime = expireTime - System.currentTimeMillis();

        double totalSeconds = 1.0 * leftTime / 1000;

        if (totalSeconds < 60) {
            return ((int) Math.floor(totalSeconds)) + " 秒";
        }

        double totalMinutes = totalSeconds / 60;
        if (totalMinutes < 60) {
            return ((int) Math.floor(totalMinutes)) + " 分钟";
        }

        double totalHours = totalMinutes / 60;
        if (totalHours < 24) {
            return ((int) Math.floor(totalHours)) + " 小时";
        }

        double totalDays = totalHours / 24;
        return ((int) Math.floor(totalDays)) + " 天";
    }

    public boolean isGoldGuard() {
        return goldGuard;
    }

    public void setGoldGuard(boolean goldGuard) {
        this.goldGuard = goldGuard;
    }

    public long getExpireTime() {
        return expireTime;
    }


    /**
     * The open flag alone is not enough: the guard also lapses once the clock reaches expireTime,
     * even if the flag was never cleared.
     */
    public boolean isOpen() {
        return open && System.currentTimeMillis() < expireTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(openGoldNum);
        dest.writeInt(renewGoldNum);
        dest.writeInt(openDay);
        dest.writeInt(renewDay);
        dest.writeInt(position);
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeLong(expireTime);
        dest.writeByte((byte) (goldGuard ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild RoomGuard instances and arrays from a
     * Parcel.
     */
    public static final Creator<RoomGuard> CREATOR = new Creator<RoomGuard>() {
        @Override
        public RoomGuard createFromParcel(Parcel in) {
            return new RoomGuard(in);
        }

        @Override
        public RoomGuard[] newArray(int size) {
            return new RoomGuard[size];
        }
    };

}
