package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.inteface.IHomePartyModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Mic-seat model of the party room. Up, down, jump, invite and reconnect come from RoomBaseModel.
 * Locking and muting a seat and song choosing are asked of the server, which tells the room's chat
 * room the seat's new state or the singer (every member's IMNetEaseManager reads it).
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
        answer(micState("lock", position, 1, "锁坑成功"), resultCallback);
    }

    @Override
    public Observable<String> unLockMicroPhone(int position, String roomId, String password) {
        return micState("lock", position, 0, "解麦成功").toObservable();
    }

    /**
     * opt 1 closes (mutes) the seat's mic, any other value opens it.
     */
    @Override
    public void openOrCloseMicroPhone(int position, int opt, long roomId, String password, ResultCallback<String> resultCallback) {
        answer(micState("mute", position, opt == 1 ? 1 : 0, opt == 1 ? "闭麦成功" : "开麦成功"), resultCallback);
    }

    /**
     * Asks the server to turn song choosing on or off, which tells the room (800/801) the singer; the
     * room info cache is updated by the caller.
     */
    public Single<ServiceResult<String>> chooseRoomSong(long roomUid, boolean chooseSong) {
        return mRoomService.chooseSong(AuthModel.get().getCurrentUid(), roomUid, chooseSong ? 1 : 0, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> result.isSuccess() ? Single.just(result) : Single.error(RxHelper.createThrowable(result)));
    }

    /**
     * Asks the server to lock or mute (state 1) a seat of the room one is in, or to undo it (the seat
     * menu's lock passes the user's uid as roomId); the seat's new state comes with the room's notice.
     */
    private Single<String> micState(String kind, int position, int state, String done) {
        return mRoomService.micState(kind, AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), position, state,
                AuthModel.get().getTicket()).compose(RxHelper.handleIgnoreData(done));
    }

    private void answer(Single<String> request, ResultCallback<String> resultCallback) {
        request.subscribe((data, e) -> {
            if (e == null) {
                resultCallback.onSuccess(data);
            } else {
                resultCallback.onFail(-1, e.getMessage());
            }
        });
    }
}
