/*
 * Pairs a gold and a silver guard tier and parcels both as nested RoomGuard objects, gold first
 * and then silver.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class RoomGuardList implements Parcelable {
    private RoomGuard goldGuard;
    private RoomGuard silverGuard;

    /**
     * Reads in the same order writeToParcel writes. RoomGuard's class loader is passed so that
     * each nested object is rebuilt through RoomGuard.CREATOR.
     */
    protected RoomGuardList(Parcel in) {
        goldGuard = in.readParcelable(RoomGuard.class.getClassLoader());
        silverGuard = in.readParcelable(RoomGuard.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(goldGuard, flags);
        dest.writeParcelable(silverGuard, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomGuardList> CREATOR = new Creator<RoomGuardList>() {
        @Override
        public RoomGuardList createFromParcel(Parcel in) {
            return new RoomGuardList(in);
        }

        @Override
        public RoomGuardList[] newArray(int size) {
            return new RoomGuardList[size];
        }
    };

}
