/*
 * Read-only holder of one UserInfo and its recommended circle entries. The list starts empty
 * rather than null, and there are no setters.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RecentRecommendUserBean {
    private UserInfo me;

    private List<RecommendCircleBean> mRecommendCircles = new ArrayList<>();

    public UserInfo getMe() {
        return me;
    }

    public List<RecommendCircleBean> getRecommendCircles() {
        return mRecommendCircles;
    }
}
