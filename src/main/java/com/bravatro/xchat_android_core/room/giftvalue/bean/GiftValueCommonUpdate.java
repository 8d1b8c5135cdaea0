/*
 * Turns received-gift data into one update object: each transform overload copies the value list
 * and current time from its source into a fresh RoomGiftValue, wraps that, and marks the update as
 * a gold gift. The three transformGift overloads differ only in source type, and transformMagic
 * rebuilds from an existing RoomGiftValue. Each overload returns null for null input rather than
 * an empty update.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftMultiReceiverInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.MultiGiftReceiveInfo;

import lombok.Data;

@Data
public class GiftValueCommonUpdate {
    /**
     * For a boolean field named isGoldGift, Lombok generates isGoldGift() and setGoldGift(), which
     * is why the transforms call setGoldGift.
     */
    private boolean isGoldGift;
    private RoomGiftValue roomGiftValue;

    public static GiftValueCommonUpdate transformGift(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) return null;
        GiftValueCommonUpdate roomGiftData = new GiftValueCommonUpdate();
        // This is set to true on every path; no method in this class produces a false value.
        roomGiftData.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        // The list is passed by reference from the source, so the update and the source may share
        // the same list object.
        roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
        roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
        roomGiftData.setRoomGiftValue(roomGiftValue);
        return roomGiftData;
    }

    public static GiftValueCommonUpdate transformGift(MultiGiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) return null;
        GiftValueCommonUpdate roomGiftData = new GiftValueCommonUpdate();
        roomGiftData.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
        roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
        roomGiftData.setRoomGiftValue(roomGiftValue);
        return roomGiftData;
    }

    public static GiftValueCommonUpdate transformGift(GiftMultiReceiverInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) return null;
        GiftValueCommonUpdate roomGiftData = new   GiftValueCommonUpdate();
        roomGiftData.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
        roomGiftValue.setCurrentTime(giftReceiveInfo.getCurrentTime());
        roomGiftData.setRoomGiftValue(roomGiftValue);
        return roomGiftData;
    }

    /**
     * Only the top-level RoomGiftValue is new; its list comes from the argument's Lombok getter,
     * so both objects hold the same list reference.
     */
    public static GiftValueCommonUpdate transformMagic(RoomGiftValue roomGiftValue) {
        if (roomGiftValue == null) return null;
        GiftValueCommonUpdate roomGiftData = new GiftValueCommonUpdate();
        roomGiftData.setGoldGift(true);
        RoomGiftValue roomGiftValueNew = new RoomGiftValue();
        roomGiftValueNew.setGiftValueVos(roomGiftValue.getGiftValueVos());
        roomGiftValueNew.setCurrentTime(roomGiftValue.getCurrentTime());
        roomGiftData.setRoomGiftValue(roomGiftValueNew);
        return roomGiftData;
    }
}
