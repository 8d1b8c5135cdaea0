/*
 * Holds a user and a selection flag for a searched-room row. It can also be rebuilt from a Parcel
 * through the static CREATOR, which reads the user first and then one byte for the flag.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PublicChatHallSearchRoomInfo implements Serializable {


    private UserInfo userInfo;
    private boolean isSelected;

    public PublicChatHallSearchRoomInfo() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * createFromParcel hands the Parcel to the protected constructor. newArray returns an array of
     * the given size with every slot null.
     */
    public static final Parcelable.Creator<PublicChatHallSearchRoomInfo> CREATOR = new Parcelable.Creator<PublicChatHallSearchRoomInfo>() {
        @Override
        public PublicChatHallSearchRoomInfo createFromParcel(Parcel in) {
            return new PublicChatHallSearchRoomInfo(in);
        }

        @Override
        public PublicChatHallSearchRoomInfo[] newArray(int size) {
            return new PublicChatHallSearchRoomInfo[size];
        }
    };


    protected PublicChatHallSearchRoomInfo(Parcel in) {
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        // Any nonzero byte reads as selected, and zero reads as not selected.
        this.isSelected = in.readByte() != 0;
    }
}
