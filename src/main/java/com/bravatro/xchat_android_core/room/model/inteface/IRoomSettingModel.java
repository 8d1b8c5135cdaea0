/*
 * Declares room settings operations: fetching room info by callback, updating it as owner or
 * admin, and listing the tags for a room type.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.Single;

import java.util.List;

public interface IRoomSettingModel extends IModel {


    void requestRoomInfoFromService(String roomUid, ResultCallback<RoomInfo> resultCallback);


    Single<RoomInfo> updateRoomInfo(String roomDesc, String roomNotice, String roomTitle, String firstPageCover,
                                        int openTip, long roomUid, String password, boolean mark, int screenType);

    /**
     * Admin variant of updateRoomInfo: it adds the target roomId and operatorUid, drops roomUid,
     * and names the screen parameter screen_type.
     */
    Single<RoomInfo> updateByAdmin(long roomId, String roomDesc, String roomNotice, String roomTitle, String firstPageCover, int openTip, long operatorUid, String password, boolean mark, int screen_type);

    Single<List<RoomSettingTabInfo>> requestTagAll(String roomType);
}
