package com.bravatro.xchat_android_core.gift;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.MultiLuckyGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.OneKeyAllSendInfo;
import com.bravatro.xchat_android_core.gift.bean.UserBackpackInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

/**
 * <p> 礼物相关的模块 </p>
 */
public interface IGiftModel {


    /**
     * @return 背包里的礼物集合
     */
    List<GiftInfo> getKnapList();

    /**
     * 根据id返回Gift
     *
     * @param giftId gift id
     * @return Gift
     */
    GiftInfo findGiftInfoById(int giftId);

    /**
     * 获取指定类型礼物集合
     *
     * @param type 礼物类型
     * @return 指定类型的礼物集合
     */
    List<GiftInfo> getGiftInfosByType(int type);

    /**
     * 礼物筛选
     *
     * @return 礼物列表
     */
    List<GiftInfo> getGiftInfosByType();

    /**
     * 用户在礼物板块使用的礼物需要特殊校验
     *
     * @param giftInfo 需要校验的礼物数据
     * @return 返回true表示需要拦截，false表示不需要拦截
     */
    public boolean canUseNobleGiftOrNot(GiftInfo giftInfo);

    /**
     * 更新送出的礼物的礼物数量
     *
     * @param info
     */
    void addNewGift(GiftInfo info);

    /**
     * 请求我的背包数据
     */
    Observable<ServiceResult<UserBackpackInfo>> requestKnapGiftInfos();

    /**
     * 监听收到的聊天室消息
     *
     * @param messages im消息集合
     */
    void onReceiveChatRoomMessages(List<ChatRoomMessage> messages);

    /**
     * 监听发出的聊天室消息
     *
     * @param message im聊天消息
     */
    void onSendRoomMessageSuccess(ChatRoomMessage message);

    /**
     * 发送广场礼物
     *
     * @param roomUid  房间id
     * @param targetUid  目标用户id
     * @param giftId  礼物ID
     * @param giftNum 礼物数量
     *
     */
    Observable<GiftReceiveInfo> sendSquarePersonGift(@NonNull String roomUid, long targetUid, int giftId, int giftNum);

    /**
     * 房间送出多人礼物
     *
     * @param giftId  礼物id
     * @param targetUids 收到礼物的用户id
     * @param fanId   房间id
     * @param giftNum 礼物数量
     * @param msg     信息
     * @param isUseGoldPoint  是否使用充值金额
     */
    Observable<ServiceResult<MultiGiftReceiveInfo>> sendRoomMultiGift(int giftId, List<Long> targetUids, long fanId, int giftNum, int gold, String msg, boolean isUseGoldPoint);

    

    /**
     * 单聊发出普通礼物
     *
     * @param giftId  礼物id
     * @param targetUid  目标用户id
     * @param giftNum 礼物数量
     * @param msg     信息
     *
     */
    Observable<ServiceResult<GiftReceiveInfo>> sendPersonalGift(int giftId, long targetUid, int giftNum, String msg, boolean needHint);

    /**
     * 公聊大厅发送个人礼物
     *
     * @param giftId
     * @param targetUid
     * @param giftNum   礼物数量
     * @param select
     * @param msg
     * @param isUseGoldPoint 是否使用充值金
     */
    Observable<ServiceResult<GiftReceiveInfo>> sendPersonalGiftInPublicChatHall(int giftId, int giftNum, long targetUid,
                                                                                int select, String msg, boolean isUseGoldPoint);


    /**
     * 房间背包全包送礼
     */

    Observable<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(int giftId, @Query("targetUid") long targetUid, @Query("roomUid") long roomUid, @Query("msg") String msg);


    /**
     * Takes no gift id or count; the gift comes in through a ChatRoomMessage. Returns the same
     * MultiGiftReceiveInfo wrapper as sendRoomMultiGift.
     */
    Observable<ServiceResult<MultiGiftReceiveInfo>> sendWholeMicroGift(ChatRoomMessage roomMessages, List<Long> orderList, long fanId, String msg);

    /**
     * Arguments run giftId, giftNum, then the target uid, as in sendPersonalGiftInPublicChatHall.
     * sendPersonalGift takes the target before the count. A long uid passed in the int giftNum
     * slot fails to compile, but an int count placed in the long uid slot widens silently and
     * still compiles.
     */
    Observable<ServiceResult<GiftReceiveInfo>> sendRoomGift(int giftId, int giftNum, long targerUid, long fanId, int gold, int needhair, String msg, boolean isUseGoldPoint);


    //发送幸运礼物
    Observable<ServiceResult<List<MultiLuckyGiftReceiveInfo>>> sendLuckyBagToWholeMicro(int giftId, List<Long> orderList, long fanId, int gold, int bagCount);

}
