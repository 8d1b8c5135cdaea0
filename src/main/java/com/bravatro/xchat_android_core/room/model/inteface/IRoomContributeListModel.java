package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;

import io.reactivex.rapid;

public interface IRoomContributeListModel extends IModel {


    /**
     * expend selects the ranking. roomUid is an int here, while other room calls take a long.
     */
    rapid<RoomRankingsListInfo> getRoomRanking(int expend, int page, int pageSize, int roomUid);

    rapid<RoomRankingsListInfo> getRoomLoveRanking(String ticket, int page, int pageSize);

}
