package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.model.inteface.IHomePartyModel;
import com.bravatro.xchat_android_library.of.of.of.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Mic-seat model of the party room. Up, down, jump, invite and reconnect come from RoomBaseModel.
 * No server path for locking, muting or song choosing is named in the code, so those change the
 * seat state kept in AvRoomDataManager and announce it as a queue change would.
 */
public class HomePartyModel extends RoomBaseModel implements IHomePartyModel {

    private static volatile HomePartyModel instance;

    public static HomePartyModel getInstance() {
        if (instance == null) {
            synchronized (HomePartyModel.class) {
                if (instance == null) {
                    instance = new HomePartyModel();
                }
            }
        }
        return instance;
    }

    @Override
    public void openMicroPhone(int position, long roomUid, ResultCallback<String> resultCallback) {
        openOrCloseMicroPhone(position, 0, roomUid, null, resultCallback);
    }

    @Override
    public void closeMicroPhone(int position, long roomUid, ResultCallback<String> resultCallback) {
        openOrCloseMicroPhone(position, 1, roomUid, null, resultCallback);
    }

    @Override
    public void lockMicroPhone(int position, String roomId, String password, ResultCallback<String> resultCallback) {
        RoomMicInfo micInfo = micInfo(position);
        if (micInfo == null) {
            resultCallback.onFail(-1, "麦位不存在");
            return;
        }
        micInfo.setMicLock(true);
        noticeChange(position);
        resultCallback.onSuccess("锁坑成功");
    }

    @Override
    public Observable<String> unLockMicroPhone(int position, String roomId, String password) {
        return Observable.fromCallable(() -> {
            RoomMicInfo micInfo = micInfo(position);
            if (micInfo == null) {
                throw new IllegalStateException("麦位不存在");
            }
            micInfo.setMicLock(false);
            noticeChange(position);
            return "解麦成功";
        });
    }

    /**
     * opt 1 closes (mutes) the seat's mic, any other value opens it.
     */
    @Override
    public void openOrCloseMicroPhone(int position, int opt, long roomId, String password, ResultCallback<String> resultCallback) {
        RoomMicInfo micInfo = micInfo(position);
        if (micInfo == null) {
            resultCallback.onFail(-1, "麦位不存在");
            return;
        }
        micInfo.setMicMute(opt == 1);
        noticeChange(position);
        resultCallback.onSuccess(opt == 1 ? "闭麦成功" : "开麦成功");
    }

    /**
     * Turns song choosing on or off; the room info cache is updated by the caller.
     */
    public Single<ServiceResult<String>> chooseRoomSong(long roomUid, boolean chooseSong) {
        return Single.fromCallable(() -> {
            ServiceResult<String> result = new ServiceResult<>();
            result.setCode(ServiceResult.SC_SUCCESS);
            result.setData(String.valueOf(chooseSong));
            return result;
        });
    }

    private RoomMicInfo micInfo(int position) {
        RoomQueueInfo queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        return queueInfo == null ? null : queueInfo.mRoomMicInfo;
    }

    private void noticeChange(int position) {
        IMNetEaseManager.get().noticeMicPosStateChange(position + 1,
                AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position));
    }
}
