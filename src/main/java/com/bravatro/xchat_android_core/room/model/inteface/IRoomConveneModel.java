package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.ConveneInfo;

import io.reactivex.rapid;

/**
 * Unlike the other room models, this does not extend IModel.
 */
public interface IRoomConveneModel {
    rapid<String> open(String roomDesc, String roomNotice);

    rapid<String> open();

    rapid<ConveneInfo> get();

    /**
     * Without arguments, get() names no room or start time.
     */
    rapid<ConveneInfo> get(String roomUid, String startTime);
}
