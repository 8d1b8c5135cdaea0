/*
 * Wraps a user's medal count together with the medal list as returned by the server. Realm stores
 * only medalCount because the list is marked @Ignore, but the list still travels through Gson and
 * Java serialization.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

/**
 * 用户勋章信息
 *
 */
public class UserDetailMedalVo extends RealmObject implements Serializable {

    @SerializedName("medalCount")
    private int medalCount;//勋章数量
    @Ignore
    @SerializedName("userMedalVos")
    private List<UserDetailMedalInfo> userMedalVos;//勋章列表

    /**
     * Keeps the given list reference as is, so later changes to that list show through
     * getUserMedalVos.
     */
    public UserDetailMedalVo(int medalCount, List<UserDetailMedalInfo> localUserMedalInfos) {
        this.medalCount = medalCount;
        this.userMedalVos = localUserMedalInfos;
    }

    public UserDetailMedalVo() {
    }

    public int getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(int medalCount) {
        this.medalCount = medalCount;
    }

    public List<UserDetailMedalInfo> getUserMedalVos() {
        return userMedalVos;
    }

    public void setUserMedalVos(List<UserDetailMedalInfo> userMedalVos) {
        this.userMedalVos = userMedalVos;
    }

    /**
     * The list is printed through its own toString, which for a standard List calls
     * UserDetailMedalInfo.toString on each item.
     */
    @Override
    public String toString() {
        return "UserDetailMedalVo{" +
                "medalCount=" + medalCount +
                ", userMedalVos=" + userMedalVos +
                '}';
    }
}
