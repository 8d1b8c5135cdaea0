/*
 * Declares two paged ranking queries: getRoomRanking takes expend and an int room uid, while
 * getRoomLoveRanking takes a ticket instead.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;

import io.reactivex.Single;

public interface IRoomContributeListModel extends IModel {


    Single<RoomRankingsListInfo> getRoomRanking(int expend, int page, int pageSize, int roomUid);

    Single<RoomRankingsListInfo> getRoomLoveRanking(String ticket, int page, int pageSize);

}
