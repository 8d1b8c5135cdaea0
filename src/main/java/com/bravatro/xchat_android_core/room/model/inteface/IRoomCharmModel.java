/*
 * Declares one paged query for a room's charm list, with uid passed as a String and the result
 * wrapped in a ServiceResult rather than returned bare.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;

import io.reactivex.Single;

public interface IRoomCharmModel extends IModel {
    Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String ticket, int page, int pageSize, String uid);


}
