/*
 * Defines integer codes that name navigation destinations, such as a room, an H5 page, the wallet,
 * recharge, a profile page and the home tabs. All values are distinct, but they are neither
 * contiguous nor declared in numeric order. 19, 22 and 28 to 30 are absent, 20 and 21 are declared
 * after 201, and EDIT_INFO (31) comes last.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

/**
 * 路由指令
 */

public class RouterType {
    /** 房间 */
    public static final int ROOM = 1;
    /** H5 */
    public static final int H5 = 2;
    /** 钱包 */
    public static final int WALLET = 3;
    /** 红包 */
    public static final int RED = 4;
    /** 充值 */
    public static final int RECHARGE = 5;
    /** 个人页面 */
    public static final int PERSON = 6;
    /** 购买坐驾 */
    public static final int CAR = 7;
    /** 装扮中心 */
    public static final int DECORATION = 8;
    /** 系统消息 */
    public static final int SYS_MSG = 9;
    /** 家族 */
    public static final int FAMILY = 10;
    /** 团队 */
    public static final int TEAM = 11;
    /** 装扮中心背景 */
    public static final int BG = 12;
    /** 新手任务 */
    public static final int NEW_USER = 13;
    /** 邀请页面 */
    public static final int INVITATION = 14;
    /** 大厅 */
    public static final int PUBLIC_CHAT_HALL = 15;
    /** 绑定支付宝账号 */
    public static final int BINDING_ALI_PAY_ACCOUNT = 16;
    /** 绑定手机号 */
    public static final int BINDING_PHONE = 17;
    /** 设置支付密码 */
    public static final int SETTING_PAY_PWD = 18;
    /** 游戏房间 */
    public static final int H5_GAME_ROOM_CHANNEL = 201;

    /** 盲盒 */
    public static final int BOX = 21;
    /**
     * Before adding a code, check every constant here for a clash. Neighbouring values such as 20
     * and 21 are declared in different places, so a scan of nearby lines is not enough.
     */
    public static final int MY_RECOMMEND = 20;
    public static final int VOICE_IN_APP = 23;
    public static final int VOICE = 24;
    /** 话题 */
    public static final int TOPIC = 25;
    /** 客服 */
    public static final int SERVICE = 26;
    /** 开通 VIP */
    public static final int VIP_OPEN = 27;
    /** 房间打卡 */
    public static final int ROOM_CLOCK_IN = 32;
    /** 房间砸怪 */
    public static final int ROOM_OPEN_HIT_MONSTER = 33;
    /** 首页 */
    public static final int ROUTER_HOME = 34;
    /** 圈子 */
    public static final int ROUTER_CIRCLE = 35;
    /** 派对 */
    public static final int ROUTER_PARTY = 36;
    /** 我的 */
    public static final int ROUTER_MINE = 37;
    /** 个人设置 */
    public static final int EDIT_INFO = 31;
}
