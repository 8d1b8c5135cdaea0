/*
 * Gson-mapped holder for a personal page: a banner list and a list of UserInfo under the key
 * focus. The @SerializedName keys fix the JSON names, so renaming a Java field leaves them
 * unchanged.
 */
package com.bravatro.xchat_android_core.home;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class PersonalViewBean implements Serializable{

    @SerializedName("banner")
    private List<BannerBean> banner;

    @SerializedName("focus")
    private List<UserInfo> focus;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<UserInfo> getFocus() {
        return focus;
    }

    public void setFocus(List<UserInfo> focus) {
        this.focus = focus;
    }
}
