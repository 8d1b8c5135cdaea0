/*
 * Carries three lists of strings and moves them between Android components as a Parcelable. The
 * Parcel constructor reads the lists back in exactly the order writeToParcel wrote them, and
 * CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class FunRoomRank implements Parcelable {
    private List<String> krypton;

    private List<String> vigour;

    private List<String> room;

    /**
     * A list written as null reads back as null, not as an empty list.
     */
    protected FunRoomRank(Parcel in) {
        krypton = in.createStringArrayList();
        vigour = in.createStringArrayList();
        room = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(krypton);
        dest.writeStringList(vigour);
        dest.writeStringList(room);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FunRoomRank> CREATOR = new Creator<FunRoomRank>() {
        @Override
        public FunRoomRank createFromParcel(Parcel in) {
            return new FunRoomRank(in);
        }

        @Override
        public FunRoomRank[] newArray(int size) {
            return new FunRoomRank[size];
        }
    };
}
