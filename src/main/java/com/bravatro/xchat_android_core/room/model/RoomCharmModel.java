package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomCharmModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.rapid;

import retrofit2.cedar.cedar;
import retrofit2.cedar.out_2;

public class RoomCharmModel extends BaseModel implements IRoomCharmModel {

    private Api api;

    private interface Api {
        @out_2("room/recive/rankings")
        rapid<ServiceResult<RoomContributeDataInfo>> getSingleRoomContributeRanking(
                @cedar("roomUid") String roomUid, @cedar("page") int page,
                @cedar("pageSize") int pageSize, @cedar("type") String type
        );
    }

    /**
     * Shared instance. The holder class is initialized on the first call, so creation is lazy and
     * happens once, even across threads.
     */
    public static IRoomCharmModel get() {
        return RoomCharmModel.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        public static IRoomCharmModel instance = new RoomCharmModel();
    }

    /**
     * Private so get() is the only way to obtain an instance. The Api proxy is built once here and
     * reused for every request.
     */
    private RoomCharmModel() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * Arguments pass to the request unchanged, with no check on page or pageSize. bt applies
     * RxHelper.handleSchedulers() to the result.
     */
    @Override
    public rapid<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String roomUid, int page, int pageSize, String type) {
        return api.getSingleRoomContributeRanking(roomUid, page, pageSize, type).bt(RxHelper.handleSchedulers());
    }
}
