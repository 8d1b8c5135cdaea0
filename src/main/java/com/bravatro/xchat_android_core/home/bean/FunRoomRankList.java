/*
 * Pairs a ranking type with its list of ranked users and parcels both, leaving each list element
 * to FunRoomRankInfo's own writeToParcel and CREATOR.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p> 用户排行列表 </p>
 */
@NoArgsConstructor
@Data
public class FunRoomRankList implements Parcelable {
    //排行榜类型
    private int rankType;
    //用户列表
    private List<FunRoomRankInfo> rankInfo;

    /**
     * The int is read before the list, mirroring writeToParcel, and createTypedArrayList returns
     * null when a null list was written.
     */
    protected FunRoomRankList(Parcel in) {
        rankType = in.readInt();
        rankInfo = in.createTypedArrayList(FunRoomRankInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rankType);
        // writeTypedList writes the list size and then each element's writeToParcel output.
        dest.writeTypedList(rankInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FunRoomRankList> CREATOR = new Creator<FunRoomRankList>() {
        @Override
        public FunRoomRankList createFromParcel(Parcel in) {
            return new FunRoomRankList(in);
        }

        @Override
        public FunRoomRankList[] newArray(int size) {
            return new FunRoomRankList[size];
        }
    };
}
