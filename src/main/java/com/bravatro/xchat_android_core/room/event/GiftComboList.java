/*
 * Wraps a list of GiftComboInfo and stores the caller's list as given, without copying, so later
 * changes to that list by the sender or by any receiver show through every reference.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.gift.bean.GiftComboInfo;

import java.util.ArrayList;

public class GiftComboList {

    ArrayList<GiftComboInfo> mGiftComboList;

    public GiftComboList(ArrayList<GiftComboInfo> giftComboInfos) {
        this.mGiftComboList = giftComboInfos;
    }

    public ArrayList<GiftComboInfo> getGiftComboList() {
        return mGiftComboList;
    }

    public void setGiftComboList(ArrayList<GiftComboInfo> giftComboList) {
        mGiftComboList = giftComboList;
    }
}
