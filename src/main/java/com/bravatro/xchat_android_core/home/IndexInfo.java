/*
 * Plain holder for one home-page payload: top banners, center game banners, advertisements and
 * recommended rooms. All are public lists that stay null unless assigned.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

import java.util.List;

public class IndexInfo {

    public List<BannerBean> banner;

    /**
     * 首页轮播中间广告条 banner
     */
    public List<HomeGameBanner> centerBanner;

    /**
     * 首页中间广告
     */
    public List<AdvInfo> advertises;
    /**
     * 首页推荐房间
     */
    public List<FunRoomInfo> recommendRoom;
}
