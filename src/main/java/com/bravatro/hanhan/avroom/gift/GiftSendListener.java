/*
 * Callback the gift panel uses to send a gift, either to a list of chosen mic members with a
 * select-all flag or to one user id.
 */
package com.bravatro.hanhan.avroom.gift;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;

import java.util.List;

public interface GiftSendListener {
    void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> selectMemberList, int starSign, String batchNumber, boolean selectAll, boolean mic, int sourceType);

    void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int starSign, String batchNumber, boolean mic, int sourceType);
}
