/*
 * Converts custom chat attachments to and from a JSON envelope with an integer "first" category,
 * an integer "second" subtype and an optional "data" object. packData writes that envelope, so its
 * output can be read back by parse. parse reads both integers, picks a concrete CustomAttachment
 * subclass through a switch on first and, for many categories, a nested switch on second, then
 * hands the "data" object to that instance's fromJson. A pair that matches no branch, or JSON that
 * fails before a type is chosen, yields null. Every exception inside parse is caught and logged
 * rather than thrown to the caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

/**
 * 自定义消息解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Tag for the raw-payload log at the start of parse and for the error log in its catch block;
     * the unknown-type log in the default branch does not use it.
     */
    private static final String TAG = "CustomAttachParser";

    /**
     * 打包消息格式
     *
     * @param first  大类
     * @param second 小类
     * @param data   数据json
     * @return 打包后的json字符串
     */
    public static String packData(int first, int second, JSONObject data) {
        // Builds the envelope that parse expects. For example, packData(3, 34, null) gives an
        // object holding first=3 and second=34 and no "data" key, which parse maps to
        // AllGiftAttachment.
        JSONObject json = new JSONObject();
        json.put("first", first);
        json.put("second", second);
        // A null data argument leaves the key out entirely instead of writing a JSON null. parse
        // then reads null for "data" and passes that null to fromJson.
        if (data != null) {
            json.put("data", data);
        }

        // Returns the serialized text. The order of the keys in this string is left to fastjson
        // and is not relied on by parse.
        return json.toJSONString();
    }

    /**
     * Returns the attachment built for the (first, second) pair. It returns null when the pair
     * matches no branch or when parsing fails before a type is chosen. It can also return an
     * attachment whose fromJson did not complete.
     */
    @Override
    public MsgAttachment parse(String json) {
        // Logs every raw payload before parsing, so malformed input is still recorded.
        LogUtils.out(TAG, json);
        // Starting at null is what makes unmatched pairs, and failures before a type is chosen,
        // come back as null.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger returns an Integer, so a missing "first" or "second" key makes the
            // unboxing throw a NullPointerException. The catch below handles it and the method
            // returns null.
            int first = object.getInteger("first");
            int second = object.getInteger("second");
            // Several result types are reached from more than one pair. RoomQueueMsgAttachment
            // comes from 8/any and 18/181-182, GiftAttachment from 3/other and 28/281, and
            // MultiGiftAttachment from 12/121-123 and 26/266. LevelUpAttachment comes from 24/any
            // and 53/non-535, and RoomInfoAttachment from 20/201-205 and 22/221. A change to one
            // of these types therefore affects every pair that reaches it.
            switch (first) {
                case 1:
                    attachment = new AuctionAttachment(first, second);
                    break;

                case 2:
                    attachment = new RoomTipAttachment(first, second);
                    break;

                case 3:
                    // Inside category 3, 34 and 37 share AllGiftAttachment and 32 gets the dialog
                    // variant. Any other subtype, for example 3/31, falls to the default and
                    // becomes a plain GiftAttachment.
                    switch (second) {
                        case 34:
                        case 37:
                            attachment = new AllGiftAttachment(first, second);
                            break;
                        case 32:
                            attachment = new AllGiftDialogAttachment(first, second);
                            break;
                        default:
                            attachment = new GiftAttachment(first, second);
                            break;
                    }
                    break;

                case 6:
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;

                case 8:
                    attachment = new RoomQueueMsgAttachment(first, second);
                    break;

                case 10:
                    attachment = new NoticeAttachment(first, second);
                    break;

                case 11:
                    attachment = new RedPacketAttachment(first, second);
                    break;

                case 12:
                    // This nested switch has no default, so a subtype such as 12/122 leaves
                    // attachment null and parse returns null.
                    switch (second) {
                        case 121:
                        case 123:
                            attachment = new MultiGiftAttachment(first, second);
                            break;
                        case 126:
                            attachment = new MultiLuckyGiftAttachment(first, second);
                            break;
                    }
                    break;

                case 13:
                    attachment = new LotteryAttachment(first, second);
                    break;

                case 14:
                    attachment = new NobleAttachment(first, second);
                    break;

                case 15:
                    attachment = new CarAttachment(first, second);
                    break;

                case 16:
                    switch (second) {
                        case 161:
                            // Types built with no arguments get neither first nor second from the
                            // parser. Whatever they hold must come from their own code or from
                            // fromJson.
                            attachment = new MagicAttachment();
                            break;
                        case 162:
                            attachment = new MagicAllMicAttachment();
                            break;
                    }
                    break;

                case 17:
                    // Only 171 breaks out here. Any other subtype falls through into case 90, so
                    // 17/172 becomes RoomHeatAttachment(17, 172).
                    if (second == 171) {
                        attachment = new PushMsgAttachment();
                        break;
                    }
                    // 其他小类按房间热度消息处理
                case 90:
                    // Reached both for category 90 and for category 17 subtypes other than 171, so
                    // first is not always 90 here.
                    attachment = new RoomHeatAttachment(first, second);
                    break;

                case 18:
                    switch (second) {
                        case 181:
                        case 182:
                            attachment = new RoomQueueMsgAttachment(first, second);
                            break;
                    }
                    break;

                case 19:
                    // Only 19/191 is recognized; 19/192 leaves attachment null.
                    if (second == 191) {
                        attachment = new MonsterAwardAttachment();
                    }
                    break;

                case 20:
                    switch (second) {
                        case 201:
                        case 202:
                        case 205:
                            attachment = new RoomInfoAttachment(first, second);
                            break;
                    }
                    break;

                case 21:
                    switch (second) {
                        case 211:
                            attachment = new LuckyMoneyAttachment();
                            break;
                        case 212:
                            attachment = new LuckyMoneyTipsAttachment();
                            break;
                    }
                    break;

                case 22:
                    switch (second) {
                        case 221:
                            attachment = new RoomInfoAttachment(first, second);
                            break;
                        case 222: //分享家族
                            attachment = new InAppSharingFamilyAttachment();
                            break;
                        case 223: //分享组队
                            attachment = new InAppSharingTeamAttachment();
                            break;
                        case 224: //分享电台
                            attachment = new InAppSharingVoiceAttachment();
                            break;
                        case 225: //分享动态
                            attachment = new ShareCircleAttachment();
                            break;
                        case 226: //分享网页/其他
                            attachment = new InAppSharingLinkAttachment();
                            break;
                    }
                    break;

                case 23:
                    // SysMsgAttachment receives only the subtype and does not get the category
                    // value from here.
                    attachment = new SysMsgAttachment(second);
                    break;

                case 24:
                    attachment = new LevelUpAttachment(first, second);
                    break;

                case 26:
                    // The default label comes first, but Java matches the explicit labels no
                    // matter where they sit. So 26/265 still becomes RoomBoxGiftAttachment, while
                    // 26/260 becomes RoomBoxPrizeAttachment.
                    switch (second) {
                        default:
                            attachment = new RoomBoxPrizeAttachment(first, second);
                            break;
                        case 265:
                            attachment = new RoomBoxGiftAttachment(first, second);
                            break;
                        case 266:
                            attachment = new MultiGiftAttachment(first, second);
                            break;
                        case 267:
                        case 268:
                        case 269:
                            attachment = new RoomBoxCritAttachment(first, second);
                            break;
                    }
                    break;

                case 27:
                    attachment = new MusicInfoAttachment(first, second);
                    break;

                case 28:
                    switch (second) {
                        case 281:
                            attachment = new GiftAttachment(first, second);
                            break;
                        case 282:
                            attachment = new AitFriendsAttachment();
                            break;
                        case 284:
                            attachment = new AitMeAttachment();
                            break;
                    }
                    break;

                case 38:
                    switch (second) {
                        case 381:
                            attachment = new SysMsgMengShengCommunityAttachment(first, second);
                            break;
                        case 382:
                            attachment = new SysMsgMengShengTopicAttachment(first, second);
                            break;
                        case 383:
                            attachment = new SysMsgMengShengH5Attachment(first, second);
                            break;
                    }
                    break;

                case 39:
                    switch (second) {
                        case 393:
                            attachment = new MomentAuditPassAttachment();
                            break;
                        case 395:
                            attachment = new MomentGiftSendAttachment();
                            break;
                        case 396:
                            attachment = new MomentCommentAttachment();
                            break;
                        default:
                            // In category 39, only 393, 395 and 396 get dedicated types; every
                            // other subtype, for example 39/391, becomes FCMsgCounterAttachment.
                            attachment = new FCMsgCounterAttachment();
                            break;
                    }
                    break;

                case 42:
                    if (second == 421) {
                        attachment = new RoomGiftValueAttachment();
                    }
                    break;

                case 43:
                    if (second == 431) {
                        attachment = new LeaveModeAttachment();
                    }
                    break;

                case 44:
                    switch (second) {
                        case 441:
                        case 442:
                        case 443:
                            attachment = new BoxCatActAttachment(second);
                            break;
                    }
                    break;

                case 45:
                    switch (second) {
                        case 451:
                            attachment = new BlindDateAttachment(second);
                            break;
                        case 452:
                            attachment = new BlindSvgaAttachment();
                            break;
                    }
                    break;

                case 46:
                    attachment = new RoomSysMsgAttachment(first, second);
                    break;

                case 48:
                    switch (second) {
                        case 481:
                        case 485:
                            attachment = new RoomTurnTableAttachment(second);
                            break;
                        case 482:
                        case 483:
                        case 484:
                            attachment = new RoomCritAttachment(second);
                            break;
                        case 486:
                            attachment = new RoomCritStopCountTimeAttachment(second);
                            break;
                    }
                    break;

                case 50:
                    switch (second) {
                        case 501:
                            attachment = new RedPacket3Attachment(first, second);
                            break;
                        case 502: //开红包
                            attachment = new OpenRedPacketAttachment();
                            break;
                    }
                    break;

                case 51:
                    switch (second) {
                        case 514:
                            attachment = new PkVoteAttachment();
                            break;
                        case 518:
                            attachment = new TeamPkAddTimeAttachment(second);
                            break;
                        default:
                            // Every category 51 subtype except 514 and 518 becomes a PkAttachment
                            // built from the subtype alone.
                            attachment = new PkAttachment(second);
                            break;
                    }
                    break;

                case 52:
                    switch (second) {
                        case 521:
                            attachment = new HomeDynamicAttachment();
                            break;
                        case 522:
                            attachment = new HomeGangUpAttachment();
                            break;
                    }
                    break;

                case 53:
                    // Category 53 splits on one value: 53/535 becomes GuestCardAttachment and any
                    // other subtype becomes LevelUpAttachment(53, second).
                    if (second == 535) {
                        attachment = new GuestCardAttachment();
                    } else {
                        attachment = new LevelUpAttachment(first, second);
                    }
                    break;

                case 54:
                    attachment = new NameplateAttachment(first, second);
                    break;

                case 55:
                    switch (second) {
                        case 551:
                        case 554:
                            attachment = new GiftPackageAttachment(first, second);
                            break;
                        case 552:
                            attachment = new DatingGiftPackageAttachment(first, second);
                            break;
                        case 553:
                            attachment = new GetMedalAttachment(first, second);
                            break;
                    }
                    break;

                case 56:
                    switch (second) {
                        case 561:
                            attachment = new RoomGuardMicroAttachment();
                            break;
                        case 563:
                            attachment = new RoomGuardOpenAttachment();
                            break;
                        case 564:
                            attachment = new GoldGuardOpenAttachment();
                            break;
                    }
                    break;

                case 57:
                    attachment = new GuildAttachment(first, second);
                    break;

                case 58:
                    attachment = new RoomBlockAttachment(first, second);
                    break;

                case 59:
                    attachment = new RoomOnlineNumAttachment();
                    break;

                case 60:
                    switch (second) {
                        case 601:
                            attachment = new ConveneMessageAttachment();
                            break;
                        case 602:
                            attachment = new ConvenePeopleChangedAttachment();
                            break;
                    }
                    break;

                case 62:
                    attachment = new HitMonsterAttachment(first, second);
                    break;

                case 70:
                    attachment = new RoomTopAttachment(first, second);
                    break;

                case 71:
                    attachment = new HitMonsterResultAttachment(first, second);
                    break;

                case 72:
                    switch (second) {
                        case 721:
                            attachment = new VipSendFriendAttachment(first, second);
                            break;
                        case 722:
                            attachment = new VipRoomOpenAttachment(first, second);
                            break;
                    }
                    break;

                case 75:
                    if (second == 751) {
                        attachment = new WholeMicRuleAttachment(first, second);
                    }
                    break;

                case 80:
                    attachment = new GameMatchResultAttachment(first, second);
                    break;

                case 91:
                    attachment = new EmoticonAttachment();
                    break;

                case 800:
                    attachment = new RoomSingStatusAttachment();
                    break;

                case 880:
                    switch (second) {
                        case 882:
                            attachment = new AnchorOpenLiveAttachment();
                            break;
                        case 883:
                            attachment = new FmPlayStateAttachment();
                            break;
                        case 884:
                            attachment = new FmPlayMicroUpdateAttachment();
                            break;
                    }
                    break;

                // 1000/10010 builds the base CustomAttachment itself rather than a subclass. Any
                // other 1000 subtype leaves attachment null.
                case 1000:
                    switch (second) {
                        case 10012:
                            attachment = new GameAttachment(first, second);
                            break;
                        case 10010:
                            attachment = new CustomAttachment(first, second);
                            break;
                    }
                    break;

                case 3000:
                    if (second == 30001) {
                        attachment = new GameStateAttchment(first, second);
                    }
                    break;

                case 4000:
                    attachment = new MovieSyncAttachment(first, second);
                    break;

                default:
                    // Only categories with no case reach here. A known category with an unmatched
                    // subtype returns null without this log.
                    AbsNimLog.e("未知MsgAttachment,请检查是否在CustomAttachParser中加入该消息的Parser方式!!"
                            + "first=" + first + "&&" + "second=" + second);
                    break;
            }
            // The payload is read even when no type was chosen. getJSONObject gives null when the
            // key is absent, as in envelopes from packData called with null data.
            JSONObject data = object.getJSONObject("data");
            // Skipping fromJson when no type matched keeps the null result for unknown pairs.
            if (attachment != null)
                attachment.fromJson(data);
        } catch (Exception e) {
            // attachment is not reset here. If fromJson throws, the already constructed instance
            // is returned with whatever fields it had filled before the failure.
            e.printStackTrace();
            AbsNimLog.e(TAG, "解析出错 " + e.getMessage() + "json :" + json);
        }
        // The caller gets null or a CustomAttachment instance and never an exception from this
        // method.
        return attachment;
    }
}
