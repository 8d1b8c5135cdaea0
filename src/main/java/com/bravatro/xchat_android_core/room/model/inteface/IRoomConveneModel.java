/*
 * Opens and reads a room convene, each with a bare and a parameterised form; unlike the sibling
 * interfaces it does not extend IModel.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.ConveneInfo;

import io.reactivex.Single;

public interface IRoomConveneModel {
    Single<String> open(String roomDesc, String roomNotice);

    Single<String> open();

    Single<ConveneInfo> get();

    Single<ConveneInfo> get(String roomUid, String startTime);
}
