/*
 * Contract for the room gift-value feature: fetch the room's values, report mic up, down and jump
 * moves, switch the feature on or off, clear one mic's value, and hold a time version.
 */
package com.bravatro.xchat_android_core.room.giftvalue;

import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import io.reactivex.Single;

/**
 * @function: 礼物数值接口
 */

public interface IGiftValueModel {


    /**
     * Pairs with setCurrentTimeVersion; GiftValueModel simply stores and returns this value.
     */
    long getCurrentTimeVersion();

    void setCurrentTimeVersion(long timeVersion);

    /**
     * 获取所有的礼物数值
     */
    Single<RoomGiftValue> getAll(String uids);

    /**
     * 上麦
     */
    Single<String> upMic(long uid, int position);

    /**
     * 下麦
     */
    Single<String> downMic(int position, String uid);

    /**
     * 麦位跳转
     */
    Single<String> jumpMic(long uid, int newPosition, int oldPosition);

    /**
     * 开启与关闭功能
     */
    Single<String> openGiftValue(boolean isOpen);

    /**
     * 清除单个麦位的数值
     */
    Single<RoomGiftValue> clearSingleMicValue(long uid);
}
