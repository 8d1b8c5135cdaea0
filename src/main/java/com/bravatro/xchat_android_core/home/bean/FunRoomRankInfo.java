/*
 * Describes one user row in a room ranking and travels between Android components as a Parcelable.
 * writeToParcel writes the nine fields as ints and strings in declaration order, and the Parcel
 * constructor reads them back in that same order. Parcel data carries no field names, so
 * reordering one side without the other would shift every later value.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p> 房间排行榜用户信息 </p>
 */
@NoArgsConstructor
@Data
public class FunRoomRankInfo implements Parcelable {
    //用户id
    private int uid;
    //美聊id
    private int erbanNo;
    //头像
    private String avatar;
    //昵称
    private String nick;
    //性别
    private int gender;
    //贡献/亲密值
    private int totalNum;
    //财富等级图片链接
    private String experUrl;
    //魅力等级图片链接
    private String charmUrl;
    //序号
    private int seqNo;

    /**
     * Each read must match the type of the write at the same position, and readString returns null
     * where a null string was written.
     */
    protected FunRoomRankInfo(Parcel in) {
        uid = in.readInt();
        erbanNo = in.readInt();
        avatar = in.readString();
        nick = in.readString();
        gender = in.readInt();
        totalNum = in.readInt();
        experUrl = in.readString();
        charmUrl = in.readString();
        seqNo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(erbanNo);
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeInt(gender);
        dest.writeInt(totalNum);
        dest.writeString(experUrl);
        dest.writeString(charmUrl);
        dest.writeInt(seqNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FunRoomRankList passes this to createTypedArrayList to build each element of its list.
     */
    public static final Creator<FunRoomRankInfo> CREATOR = new Creator<FunRoomRankInfo>() {
        @Override
        public FunRoomRankInfo createFromParcel(Parcel in) {
            return new FunRoomRankInfo(in);
        }

        @Override
        public FunRoomRankInfo[] newArray(int size) {
            return new FunRoomRankInfo[size];
        }
    };
}
