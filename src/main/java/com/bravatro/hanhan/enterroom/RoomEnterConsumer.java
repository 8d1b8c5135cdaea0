/*
 * Carries one room-entry attempt's arguments into an RxJava subscription and hands them back
 * unchanged when the result arrives. It is a raw Consumer, so accept receives an Object and casts
 * it to SparseArray. Any other emitted type throws a ClassCastException out of the subscriber.
 */
package com.bravatro.hanhan.enterroom;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the arguments of one room-entry attempt and passes them, together with the emitted result,
 * to EnterRoomHelper.onRoomEntered.
 */
public final class RoomEnterConsumer implements Consumer {
    private final EnterRoomHelper owner;
    private final int mode;
    private final Context context;
    private final long roomId;
    private final int position;
    private final RoomInfo roomInfo;
    private final RoomInInfo roomInInfo;
    private final Bundle bundle;
    /**
     * Forwarded as is to onRoomEntered; this class neither adds to it nor disposes it.
     */
    private final CompositeDisposable callback;

    public RoomEnterConsumer(EnterRoomHelper owner, int mode, Context context, long roomId, int position, RoomInfo roomInfo, RoomInInfo roomInInfo, Bundle bundle, CompositeDisposable callback) {
        this.owner = owner;
        this.mode = mode;
        this.context = context;
        this.roomId = roomId;
        this.position = position;
        this.roomInfo = roomInfo;
        this.roomInInfo = roomInInfo;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) throws Exception {
        owner.onRoomEntered(mode, context, roomId, position, roomInfo, roomInInfo, bundle, callback, (SparseArray) result);
    }
}
