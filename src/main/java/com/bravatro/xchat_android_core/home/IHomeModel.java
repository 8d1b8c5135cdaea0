/*
 * Declares the home-data operations that callers use, so they depend on this interface and not on
 * HomeModel, whose get() hands out its singleton typed as IHomeModel. Every method but
 * getTabInfoList returns an RxJava Single.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.NewHomeInfo;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface IHomeModel extends IModel {

    Single<ArrayList<TabInfo>> getMainTabData();

    Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize);

    Single<TagTabInfo> getNewMainDataByTabV2(int tagId, int pageNum, int pageSize);

    Single<String> commitFeedback(String feedbackDesc, String contact);

    Single<List<FunRoomInfo>> getRecommeHomeInfo();

    Single<List<DatingRank>> getDatingRankInfo(int pageNum, int pageSize);

    Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize);

    Single<HomeItem> getRoomHomeInfo();

    Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender);

    /**
     * Synchronous; in HomeModel it returns what the last successful getMainTabData stored, or null
     * before one has completed.
     */
    ArrayList<TabInfo> getTabInfoList();
}
