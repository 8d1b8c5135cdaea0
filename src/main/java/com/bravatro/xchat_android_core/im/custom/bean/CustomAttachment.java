/*
 * Defines the base attachment for custom instant messages. Each message is named by a pair of
 * integer codes, a header type in first and a sub type in second, and it carries a JSON body.
 * Outgoing messages go through toJson, which hands both codes and the body built by packData to
 * CustomAttachParser.packData. Incoming bodies go through fromJson, which passes them to
 * parseData. Subclasses override packData and parseData as a matching pair, so the keys one writes
 * are the keys the other reads back. The base versions do nothing and give a null body.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.noble.NobleInfo;

/**
 * Implements the NIM SDK MsgAttachment interface, whose toJson(boolean) is how the SDK gets the
 * attachment's serialized text. The constants below are the values used for first and second.
 */
public class CustomAttachment implements MsgAttachment {
    /**
     * The FM header 880 and its sub types 882 to 884 are neighbouring numbers. They are not the
     * header with a digit appended, as most other groups below are, so no arithmetic maps one to
     * the other.
     */
    public static final int CUSTOM_FM_MSG = 880;//FM房间操作信息主接口
    public static final int CUSTOM_FM_MSG_NOTIFY = 882;//FM房间通知
    public static final int CUSTOM_FM_MSG_PLAY_STATE = 883;//房间歌曲播放状态数据同步
    public static final int CUSTOM_FM_MSG_MICRO_UPDATE = 884;//微动态上麦操作状态同步
    /**
     * Crit room header 49 has its full-server sub type, 491, declared much further down. Related
     * codes are not kept together in this list, so search by value before adding a new one.
     */
    public static final int CUSTOM_CRIT_ROOM_NOTICE = 49;//暴击房间通知
    public static final int CUSTOM_CRIT_ROOM_PK = 51;//pk直播中房间人气数据同步
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_START = 516;//组队pk开始
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_ADDTIME = 518;//组队pk加时
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_EXEPTION = 517;//组队pk异常退出
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_END = 515;//组队pk结束
    public static final int CUSTOM_CRIT_ROOM_PK_START = 512;//pk开始
    public static final int CUSTOM_CRIT_ROOM_PK_END = 511;//pk结束
    public static final int CUSTOM_CRIT_ROOM_PK_EXEPTION = 513;//pk异常退出
    public static final int CUSTOM_CRIT_ROOM_PK_VOTE = 514;//real-pk邀请投票结果同步
    public static final int CUSTOM_MSG_RED_PACKET = 50;//红包
    public static final int CUSTOM_ROOM_CHARM_UPGRADE = 531;//房间魅力值升级
    public static final int CUSTOM_ROOM_EXPER_UPGRADE = 532;//房间经验值升级
    public static final int CUSTOM_ROOM_WEALTH_UPGRADE = 534;//房间财富升级
    public static final int CUSTOM_ROOM_GUEST_CARD = 535;//贵宾卡升级
    public static final int CUSTOM_ROOM_TOFF_UPGRADE = 536;//超值归属卡升级
    /**
     * 48 × 10 + 1 = 481. The room activity sub types 481 to 486 are this header with one digit
     * appended, the pattern most groups here follow.
     */
    public static final int CUSTOM_ROOM_ACT = 48;
    public static final int CUSTOM_ROOM_ACT_TURN_TABLE = 481;//转盘
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_NOTICE = 482;//暴击房间公告
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_OPEN = 483;//暴击房间开启
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_EGG = 484;//暴击房间砸蛋
    public static final int CUSTOM_ROOM_ACT_COUNT_DOWN_TURN_TABLE = 485;//大转盘是否开启
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_OVER = 486;//暴击房结束
    public static final int CUSTOM_MESS_GIFT_ALL = 34;//房间内所有人的热度
    public static final int CUSTOM_MESS_GIFT_COMBO = 36;
    public static final int CUSTOM_MESS_GIFT_MESSAGE = 37;
    /**
     * Sub types of header 14 (141 to 149) and of header 15 (151, 159) are scattered through the
     * list rather than listed under their headers.
     */
    public static final int CUSTOM_MESS_HEAD_NOBLE = 14;//贵族通知
    public static final int CUSTOM_MESS_HEAD_CAR = 15;//爱车通知
    public static final int CUSTOM_MESS_HEAD_SECRETARY_PUSH = 17;//秘书推送
    public static final int CUSTOM_MESS_SUB_ROOM_WELCOME = 141;//贵族进房欢迎语
    public static final int CUSTOM_MESS_SUB_OPENNOBLE = 142;//开通贵族
    public static final int CUSTOM_MSG_PUBLIC_CHAT_HALL = 28;
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_GIFT = 281;//公聊大厅礼物
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_FULL_SCREEN = 283;//公聊大厅全服通知
    public static final int CUSTOM_MSG_SUB_GIFT_VALUE_SYNC = 421;//对方已打赏点数同步 打赏服务端返回自己的ID，打赏点数，还有也应该给我推送一条，我收到消息后，就可以更新自己的点数了
    public static final int CUSTOM_MSG_BOX = 26;
    public static final int CUSTOM_MSG_SUB_BOX_ME = 261;//盲盒 通知自已开盲盒结果
    public static final int CUSTOM_MSG_SUB_BOX_ALL_ROOM = 263;//盲盒 通知房间所有人开盲盒结果
    public static final int CUSTOM_MSG_SUB_BOX_ALL_GIFT = 265;//盲盒 通知房间所有人当前平台送礼人数
    public static final int CUSTOM_MSG_SUB_FC_MSG_COUNTER = 391;//FC数量
    /**
     * KTV sub types extend 27 with one digit (27 × 10 + 1 = 271 up to 279) and with two digits (27
     * × 100 + 10 = 2710 up to 2712). The length of a sub type therefore does not tell which header
     * it belongs to.
     */
    public static final int CUSTOM_MSG_KTV = 27;
    public static final int CUSTOM_MSG_SUB_KTV_FINISH = 2710;//唱完切歌提示
    public static final int CUSTOM_MSG_SUB_KTV_CLOSE = 2711;//关闭点歌功能
    public static final int CUSTOM_MSG_SUB_KTV_OPEN = 2712;//开启点歌功能
    public static final int CUSTOM_MSG_SUB_KTV_ADD = 271;//点歌
    public static final int CUSTOM_MSG_SUB_KTV_DELETE = 272;//删除已点歌曲
    public static final int CUSTOM_MSG_SUB_KTV_DELETE_USER_ALL = 273;//删除用户限制点列表
    public static final int CUSTOM_MSG_SUB_KTV_SWITCH_NO_SEND = 274;//切歌
    public static final int CUSTOM_MSG_SUB_KTV_TOP = 275;//置顶歌曲
    public static final int CUSTOM_MSG_SUB_KTV_END = 276;//开始K歌
    public static final int CUSTOM_MSG_SUB_KTV_STOP = 277;//停止K歌
    public static final int CUSTOM_MSG_SUB_KTV_CONTINUE = 278;  //暂停后启动开始继续播放
    public static final int CUSTOM_MSG_SUB_KTV_SWITCH = 279;  //开始切歌
    /**
     * Queuing mic sub types 301 to 307 follow the appended-digit pattern against
     * CUSTOM_MSG_QUEUING_MIC, 30, which is declared further down.
     */
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_NON_EMPTY = 301;  //无空麦推送
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_EMPTY = 302;  //剩余1个空位，给前面3个人发推送
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_MODE_OPEN = 303;  //开启排麦
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_MODE_CLOSE = 304;  //关闭排麦
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_FREE_MIC_OPEN = 305;  //开启自由模式
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_FREE_MIC_CLOSE = 306;  //关闭自由模式
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_UP_MIC = 307;  //主播抱了一个人
    public static final int CUSTOM_MESS_SUB_CAR_ENTER_ROOM = 159;  //爱车进房信息
    public static final int CUSTOM_MESS_SUB_RECOM_ROOM = 149;  //房间推荐关闭
    public static final int CUSTOM_MESS_SUB_ROOM_INCOME = 148;  //房间流水
    public static final int CUSTOM_MESS_SUB_SECRETARY_INTRACTION_PUSH = 171;  //秘书交互推荐
    public static final int CUSTOM_MSG_SUB_CIRCLE_THUMP = 392;  //我的圈子被点赞
    public static final int CUSTOM_DATING_GIFT_PACK_GET = 552;  //获得相亲礼包
    public static final int CUSTOM_MEDAL_GET = 553;
    public static final int CUSTOM_SHOW_GETMEDALDIALOG = 554;//显示获取勋章弹窗
    public static final int CUSTOM_MESS_SUB_GOODNUM_OK = 146;
    public static final int CUSTOM_MESS_SUB_CAR_EXPIRE = 151;
    public static final int CUSTOM_MESS_SUB_HADEXPIRE = 145;
    public static final int CUSTOM_MESS_SUB_RENEWNOBLE = 143;
    /**
     * Game codes use a wider step: 1000 × 10 + 1 = 10001 up to 1000 × 10 + 12 = 10012. So sub
     * types here run to five digits with a two-digit running number.
     */
    public static final int GAME_UNDERCOVER = 1000;//谁是卧底总的
    public static final int GAME_UNDERCOVER_WORD = 10001;//游戏单词
    public static final int GAME_PLAYER_JOIN = 10002;//玩家加入（房间游戏总开关&&每次玩家上麦下麦通知）
    public static final int GAME_BEGIN = 10003;//游戏开始
    public static final int GAME_ASSIGN = 10004;//游戏围观下座
    public static final int GAME_ADMIN_AGREE_VOTE = 10005;//移交管理员通知
    public static final int GAME_PLAYER_JOIN_VOTE = 10006;//进入移交管理员投票阶段
    public static final int GAME_ADMIN_RESULT = 10007;//移交管理员结果
    public static final int GAME_ADMIN_AGAIN = 10008;//移交管理员选择再玩一局
    public static final int GAME_CLOSE = 10009;//关闭游戏弹窗
    public static final int GAME_DEL = 10010;//关闭游戏
    public static final int GAME_NOT_BEGIN_NEW_ROUND = 10011;//游戏未开始重新分配角色
    public static final int GAME_CONFIG = 10012;//招募阶段游戏配置
    /**
     * Screen sync sub types are the header plus one and plus two (4000 + 1 = 4001, 4000 + 2 =
     * 4002), not the header times ten.
     */
    public static final int MOVIE_SYNC = 4000;//同屏
    public static final int MOVIE_SYNC_INFO = 4001;//同屏消息
    public static final int MOVIE_SYNC_LIST = 4002;//同屏列表
    public static final int ROOM_HEAT = 90;//房间热度
    public static final int ROOM_HEAT_MSG = 901;//房间热度消息
    public static final int EMOTICON = 91;//融云
    public static final int EMOTICON_MESSAGE = 911;//融云
    public static final int CUSTOM_MSG_HOME_PERSON = 52;
    public static final int CUSTOM_MSG_HOME_PERSON_DIYNAMIC = 521;
    public static final int CUSTOM_MSG_HOME_PERSON_GANG_UP = 522;
    public static final int CUSTOM_ROOM_LEVEL = 53;//房间等级变化
    public static final int CUSTOM_ROOM_NAMEPLATE = 54;//房间铭牌
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_SEND = 541;//房间赠送铭牌
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_RECEIVE = 542;//房间接受铭牌
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_NEW_USER = 543;//已成功定制房间铭牌用户进房
    public static final int CUSTOM_MSG_GIFT_PACKAGE = 55;//房间礼包
    public static final int CUSTOM_MSG_GIFT_PACKAGE_MSG = 551;//房间礼包消息
    /**
     * Sent and received red packet sub types 501 and 502 follow the appended-digit pattern against
     * CUSTOM_MSG_RED_PACKET, 50.
     */
    public static final int CUSTOM_MSG_SEND_RED_PACKET = 501;
    public static final int CUSTOM_MSG_RECEIVE_RED_PACKET = 502;
    public static final int CUSTOM_ROOM_GUARD = 56;//房间守护
    public static final int CUSTOM_GUILD = 57;
    public static final int CUSTOM_GUILD_UPGRADE = 571;
    public static final int CUSTOM_JOIN_GUILD = 572;
    public static final int CUSTOM_ROOM_ONLINE_NUM = 59;
    public static final int CUSTOM_ROOM_ONLINE_NUM_ONE = 591;
    public static final int CUSTOM_CONVENE = 60;//召集
    public static final int CUSTOM_CONVENE_MESSAGE = 601;//召集消息
    public static final int CUSTOM_CONVENE_TOTAL_PEOPLE = 602;//所有召集的人数
    /**
     * Guard sub types 561, 563 and 564 follow the appended-digit pattern against
     * CUSTOM_ROOM_GUARD, 56, declared above.
     */
    public static final int CUSTOM_ROOM_GUARD_MICRO = 561;
    public static final int CUSTOM_ROOM_GUARD_OPEN = 563;//开通守护
    public static final int CUSTOM_ROOM_GUARD_OPEN_GOLD = 564;//开通守护金卡
    public static final int CUSTOM_MSG_SUB_TYPE_PACKET_FIRST = 111;//红包的第一个包
    public static final int CUSTOM_MSG_MONSTER_AWARD = 19;//怪兽大作战，怪兽的击杀奖励
    public static final int CUSTOM_MSG_MONSTER_AWARD_MSG = 191;//怪兽大作战，怪兽的击杀奖励
    public static final int CUSTOM_MSG_SYSTEM_TOAST = 47;//系统通知
    public static final int CUSTOM_ROOM_TOP_NOTIFY = 70;//顶部通知
    public static final int CUSTOM_ROOM_TOP_NOTIFY_VIP = 701;
    public static final int CUSTOM_ROOM_TOP_NOTIFY_MVP = 702;
    public static final int CUSTOM_MSG_LOTTERY = 71;//中奖通知
    public static final int CUSTOM_MSG_LOTTERY_USER_PRIZE = 711;
    public static final int CUSTOM_MSG_VIP = 72;//vip通知
    public static final int CUSTOM_MSG_VIP_SEND_FRIEND = 721;//vip赠送好友
    public static final int CUSTOM_MSG_VIP_ROOM_OPEN = 722;//开通了房间的vip
    public static final int WHOLE_MIC_RULE_INFO = 75;//玩法相关的整体房间规则
    public static final int WHOLE_MIC_RULE_INFO_UPDATA = 751;//玩法相关的整体房间规则更新
    public static final int CUSTOM_ROOM_GAMESTATE_FIRST = 3000;
    /**
     * 3000 × 10 + 1 = 30001, the same times-ten step the game codes use.
     */
    public static final int CUSTOM_ROOM_GAMESTATE_SECOND = 30001;
    public static final int CUSTOM_MESS_ROOM_BLOCK_REMIND = 581;
    public static final int CUSTOM_MESS_ROOM_BLOCK = 58;
    public static final int CUSTOM_MSG_ALL_NOTICE = 61;
    public static final int CUSTOM_MSG_ALL_NOTICE_HITMONSTER = 612;//怪兽大作战
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY = 62;
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY_WARM = 621;//中奖提醒
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY_START = 622;//中奖开奖
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY_END = 623;//开奖结束
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_START = 267;//大暴击活动 对外通知activity_status 2=进行中; 4=下架
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_WIN = 269;//大暴击活动 不同暴击等级通知不同，获得暴击倍数或累计暴击倍数超过阈值推送
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_END = 268;//大暴击活动 对外通知activity_status 2=进行中; 4=下架
    public static final int CUSTOM_MSG_SUB_BOX_SEND_GIFT = 266;//盲盒活动 玩家送盲盒
    public static final int CUSTOM_MSG_SUB_BOX_IN_ROOM = 262;//盲盒 通知房间所有人开盲盒结果
    public static final int CUSTOM_MSG_SUB_BOX_ALL_ROOM_NOTIFY = 264;//盲盒 通知房间所有人开盲盒结果
    public static final int CUSTOM_MSG_FORTUNE_CAT = 44;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_START = 441;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_END = 442;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_WIN = 443;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_NOTIFY = 444;
    public static final int CUSTOM_MSG_DRAGON_BAR = 25;
    public static final int CUSTOM_MSG_DRAGON_BAR_START = 251;
    public static final int CUSTOM_MSG_DRAGON_BAR_END = 252;
    public static final int CUSTOM_MSG_DRAGON_BAR_CANCEL = 253;
    public static final int CUSTOM_MSG_DRAGON_BAR_RUNAWAY = 254;
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT = 282;//at了对方，对方存在于当前展示的公聊大厅消息列表
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT_ME = 284;//at了对方，对方存在于当前展示的公聊大厅消息列表
    public static final int CUSTOM_MSG_SUB_LUCKY_GIFT = 33;//幸运礼物中奖
    public static final int CUSTOM_MSG_ALL_SERVICE_GIFT = 32;//全服礼物
    /**
     * 31, 32 and 33 match the appended-digit pattern against CUSTOM_MSG_HEADER_TYPE_GIFT, 3, as in
     * 3 × 10 + 1 = 31.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_GIFT = 31;//送礼物
    public static final int CUSTOM_MSG_SUB_TYPE_RECEIVE_LUCKY_MONEY = 212;//有新的红包
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MONEY = 211;//发了一个红包
    public static final int CUSTOM_MSG_ROOM_GIFT_VALUE = 42;//我对房间的贡献，推送同步
    public static final int CUSTOM_MSG_LEAVE_MODE = 43;
    public static final int CUSTOM_MSG_LEAVE_MODE_NOTICE = 431;
    public static final int CUSTOM_MSG_BLIND_DATE = 45;//相亲房
    public static final int CUSTOM_MSG_BLIND_DATE_END = 451;//相亲房结束
    public static final int CUSTOM_MSG_BLIND_DATE_BANNER = 453;//相亲房banner
    public static final int CUSTOM_MSG_BLIND_DATE_SVGA = 452;//相亲房开始动画
    public static final int CUSTOM_MSG_ROOM_NOTIFY = 46;//房间通知
    public static final int CUSTOM_MSG_ROOM_NOTIFY_MSG = 461;//房间通知
    public static final int CUSTOM_MSG_ROOM_NOTIFY_ALLAPP = 462;//房间通知
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT = 121;//有连击礼物刷新
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT_COMBO = 123;//有连击礼物刷新
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT_MULTI_PEPOLE = 124;//有连连击礼物刷新
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MULTI_GIFT = 126;//有幸运连击礼物刷新
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MULTI_GIFT_MULTI_PEPOLE = 125;//曾幸运连连击礼物刷新
    public static final int CUSTOM_MSG_SUB_TYPE_NOTI_LOTTERY = 131;//自己幸运中奖
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_SINGLE_MAGIC = 161;//单个特效礼物
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_MAGIC = 162;//有多个特效礼物
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_KICK_ROOM = 181;//踢出房间
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_ADD_BLACK = 182;//踢出房间并拉黑
    /**
     * Room tip sub types 21, 22, 23 and 26 equal header values such as
     * CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY (21), CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG (23) and
     * CUSTOM_MSG_BOX (26). Telling them apart needs the first code as well as the second.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_ATTENTION_ROOM_OWNER = 22;//关注房主文案
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_ROBOT_WELCOME = 23;//主播机器人等欢迎语（同文本）
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_WELCOME_REMARK = 26;//欢迎-充值备注文案
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_SHARE_ROOM = 21;//分享房间成功
    public static final int CUSTOM_MSG_SUB_TYPE_COMMON_SYSTEM_MSG_TEXT = 231;//普通系统消息，文本
    public static final int CUSTOM_MSG_SUB_TYPE_COMMON_SYSTEM_MSG_APPROVAL = 232;//普通系统消息，文本带有同意按钮
    /**
     * Auction sub types 11 to 13 reuse the values of CUSTOM_MSG_HEADER_TYPE_PACKET, MULTI_GIFT and
     * LOTTERY. Which meaning applies depends on whether the value sits in first or in second.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_START = 11;//竞拍开始或即将开始
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_FINISH = 12;//竞拍结束
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_UPDATE = 13;//竞拍有人加入
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_TOPIC = 382;//ms社区，更新话题消息
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_WORKS = 381;//ms社区，更新社区作品消息
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_H5 = 383;//appLink 跳转到Ms H5页消息
    public static final int CUSTOM_MSG_EXPER_LEVEL_UP = 241;//经验等级升级
    public static final int CUSTOM_MSG_CHARM_LEVEL_UP = 242;//魅力等级升级
    public static final int CUSTOM_MSG_WEALTH_LEVEL_UP = 243;//财富等级升级
    public static final int CUSTOM_MSG_GUEST_CARD_LEVEL_UP = 244;//贵宾卡等级升级
    public static final int CUSTOM_MSG_TOFF_UPGRADE = 246;//归属值升级
    public static final int CUSTOM_MSG_MEDAL = 245;//勋章
    public static final int CUSTOM_MSG_FC_MSG = 39;//FC消息
    public static final int CUSTOM_MSG_MOMENT_GIFT_SEND = 395;//动态发礼物
    public static final int CUSTOM_MSG_MOMENT_AUDIT_PASS = 393;//动态审核通过
    public static final int CUSTOM_MSG_MOMENT_COMMENT = 396;//动态发表评论
    public static final int CUSTOM_MSG_HEADER_TYPE_NOBLE_END = 144;//贵族过期通知
    public static final int CUSTOM_MSG_HEADER_TYPE_GOOD_NUMBER_INACTIVE = 147;//靓号过期通知
    public static final int CUSTOM_MSG_HEADER_TYPE_ROOM_TIP = 2;//房间头文件，不用后缀，把2作为房间通知固定消息类型
    public static final int CUSTOM_MSG_HEADER_TYPE_AUCTION = 1;//竞拍消息
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE = 8;//上麦排队
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE_INVITE = 81;//上麦排队
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE_KICK = 82;//上麦排队
    public static final int CUSTOM_MSG_HEADER_TYPE_GIFT = 3;//礼物消息
    public static final int CUSTOM_MSG_HEADER_TYPE_ACCOUNT = 5;//帐号系统相关消息
    public static final int CUSTOM_MSG_HEADER_TYPE_OPEN_ROOM_NOTI = 6;//开启房间相关消息
    public static final int CUSTOM_MSG_LEVEL_UP = 24;//等级升级
    public static final int CUSTOM_MSG_HEADER_TYPE_PACKET = 11;//红包
    public static final int CUSTOM_MSG_HEADER_TYPE_NOTICE = 10;                   //通知
    public static final int CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT = 12;               //多人礼物
    public static final int CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY = 21;               //红包通知
    public static final int CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP = 22;              //分享应用内
    /**
     * Share sub types 221 to 226 follow the appended-digit pattern against
     * CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP, 22.
     */
    public static final int CUSTOM_MSG_SHARE_ROOM = 221;
    public static final int CUSTOM_MSG_SHARE_FAMILY = 222;
    public static final int CUSTOM_MSG_SHARE_TEAM = 223;
    public static final int CUSTOM_MSG_SHARE_VOICE = 224;
    public static final int CUSTOM_MSG_SHARE_CIRCLE = 225;
    public static final int CUSTOM_MSG_SHARE_LINK = 226;
    public static final int CUSTOM_MSG_HEADER_TYPE_LOTTERY = 13;                  //顶部通知
    public static final int CUSTOM_MSG_HEADER_TYPE_SEND_MAGIC = 16;               //魔法表情
    public static final int CUSTOM_MSG_HEADER_TYPE_GAME_MATCH_INFO = 80;          //老虎机中奖信息
    public static final int CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG = 23;              //普通系统消息
    public static final int CUSTOM_MSG_HEADER_TYPE_KICK_MIC = 18;                 //房间播放某段文字提示类型的系统音频
    public static final int CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY = 38;                 //Ms社区
    /**
     * 801 and 802 extend header 80. 801 also equals CUSTOM_ROOM_SING_STATUS_SECOND below, so only
     * the header tells them apart.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_GAME_MATCH_IN_ROOM = 801;
    public static final int CUSTOM_MSG_SUB_TYPE_GAME_MATCH_EXIT_MATCH = 802;     //退出老虎机游戏
    public static final int CUSTOM_CRIT_ROOM_NOTICE_FULL_NOTIFY = 491;     //全服通知(限时魅力宝箱)
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO = 20;//更新房间相关信息
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_GIFT = 201;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_AUDIO = 202;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_CLOSE_SCREEN = 203;
    public static final int CUSTOM_MSG_UPDATE_CHANG_ROOM = 205;//更新房间类型
    public static final int CUSTOM_MSG_QUEUING_MIC = 30;
    /**
     * The value 24 is shared with CUSTOM_MSG_LEVEL_UP. Likewise, 25 and 27 below equal
     * CUSTOM_MSG_DRAGON_BAR and CUSTOM_MSG_KTV. A single code does not name a message, so any
     * switch on it must also check the other code of the pair.
     */
    public static final int CUSTOM_ROOM_ATTENTION = 24;
    public static final int CUSTOM_ROOM_ATTENTION_ROOM = 25;
    public static final int CUSTOM_ROOM__AIT = 27;
    public static final int CUSTOM_ROOM_SING_STATUS = 800;
    /**
     * Here the sub type is the header plus one (800 + 1 = 801). It collides with
     * CUSTOM_MSG_SUB_TYPE_GAME_MATCH_IN_ROOM, whose header is 80 instead of 800.
     */
    public static final int CUSTOM_ROOM_SING_STATUS_SECOND = 801;
    /**
     * These hold the header and sub type codes of this message. They are set by the two-argument
     * constructor or the setters and read by toJson. The no-argument constructor leaves both at 0,
     * which matches no constant above.
     */
    protected int first, second;
    /**
     * This body holder is reached only through getData and setData. fromJson does not store its
     * argument here, so data stays null until setData is called.
     */
    protected JSONObject data;
    protected NobleInfo mNobleInfo;

    /**
     * Subclasses pass their pair through here, as DatingGiftPackageAttachment does, so toJson
     * writes the codes the attachment was created with.
     */
    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * first and second stay 0 after this constructor. Set them with setFirst and setSecond before
     * toJson, or the packed output carries 0 for both.
     */
    public CustomAttachment() {
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.packData(first, second, packData());
    }

    /**
     * This is the hook for reading subclass fields from an incoming body. It is only called from
     * fromJson, after a null check, so overrides may use data without checking it again.
     */
    protected void parseData(JSONObject data) {
    }

    /**
     * This is the hook that builds the outgoing body for toJson. It must write the keys the
     * matching parseData reads, as DatingGiftPackageAttachment does with name, pic and prizes.
     */
    protected JSONObject packData() {
        return null;
    }

    protected JSONArray packArray() {
        return null;
    }

    /**
     * A null body is ignored. Any exception thrown by parseData is caught and dropped, leaving
     * whatever fields parseData had set before it failed. For example, a
     * DatingGiftPackageAttachment body with name and pic but no prizes key ends with name and pic
     * filled and prizes an empty list. getJSONArray returns null for the missing key, and the call
     * on that null throws after the list was created.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            try {
                parseData(data);
            } catch (Exception e) {

            }
        }
    }


    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
