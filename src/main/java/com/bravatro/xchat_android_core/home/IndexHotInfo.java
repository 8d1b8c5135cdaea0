/*
 * Wraps home-feed content in one list-item type for a multi-type adapter. cellType picks the row
 * layout through getItemType, and only the field matching that type is filled. The static
 * factories turn rooms into TYPE_ROOM entries.
 */
package com.bravatro.xchat_android_core.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexHotInfo implements MultiItemEntity {
    public static final int TYPE_PERSON_ROOM = 1;
    public static final int TYPE_ROOM = 2;
    public static final int TYPE_USER = 3;
    public static final int TYPE_CIRCLE = 4;
    public static final int TYPE_START_HOUSE = 5;

    /**
     * The factories here only ever assign TYPE_ROOM, so user and moment stay null on the entries
     * they build.
     */
    public int cellType;

    public UserInfo user;
    public FunRoomInfo room;
    public MeCircleBean moment;

    @Override
    public int getItemType() {
        return cellType;
    }

    public static IndexHotInfo newIndexHot2IndexHotInfo(FunRoomInfo funRoomInfo) {
        IndexHotInfo indexHotInfo = new IndexHotInfo();
        indexHotInfo.cellType = TYPE_ROOM;
        indexHotInfo.room = funRoomInfo;
        return indexHotInfo;
    }

    /**
     * 将首页房间信息列表转换成UI适配器所需的实体类
     */
    public static List<IndexHotInfo> newIndexHots2IndexHotInfoList(List<FunRoomInfo> list) {
        // When CollectionUtils.isEmpty reports the input empty, a new empty list is returned
        // rather than null. Otherwise order is kept: three rooms give three entries of type 2 in
        // the same order.
        List<IndexHotInfo> models = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return models;
        }
        for (FunRoomInfo room: list) {
            models.add(IndexHotInfo.newIndexHot2IndexHotInfo(room));
        }
        return models;
    }
}
