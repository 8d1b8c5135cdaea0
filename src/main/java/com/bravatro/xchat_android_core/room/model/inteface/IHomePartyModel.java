/*
 * Declares seat (microphone position) control for a party room: open, close, lock and unlock a
 * position by its index.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

import io.reactivex.Observable;

public interface IHomePartyModel extends IModel {


    /**
     * 操作麦克风的开
     */
    void openMicroPhone(int position, long roomUid, ResultCallback<String> resultCallback);

    /**
     * 操作麦克风的关
     */

    void closeMicroPhone(int position, long roomUid, ResultCallback<String> resultCallback);



    /**
     * 操作麦克风的锁
     *
     * @param position
     * @param roomId
     */

    void lockMicroPhone(int position, String roomId, String password, ResultCallback<String> resultCallback);


    Observable<String> unLockMicroPhone(int position, String roomId, String password);

    /**
     * Combined variant taking an opt code; the room id is a long here but a String in the lock
     * methods, so callers must convert it accordingly.
     */
    void openOrCloseMicroPhone(int position, int opt, long roomId, String password, ResultCallback<String> resultCallback);
}
