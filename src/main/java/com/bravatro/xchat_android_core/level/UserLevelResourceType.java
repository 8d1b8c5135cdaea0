package com.bravatro.xchat_android_core.level;

/**
 * The string values, not the constant names, are the keys, and they differ in places: EXPER_URL is
 * "wealthUrl". Keys mix camelCase and snake_case and must match exactly.
 */
public interface UserLevelResourceType {

    /**
     * Separate key from EXPER_LEVEL_SEQ ("experLevelSeq"); the two are not interchangeable.
     */
    String WEALTH_LEVEL_SEQ  = "wealthLevelSeq";
    /**
     * 点亮后的等级图片 URL
     */
    String EXPER_URL = "wealthUrl";
    /**
     * 未点亮的等级的图片 URL
     */
    String TOFF_URL = "toffUrl";
    /**
     * 金守护的 Tag
     */
    String IS_GOLD_GUARD = "isGoldGuard";
    /**
     *  银守护的 Tag
     */
    String IS_SILVER_GUARD = "isSilverGuard";
    /**
     *  会议室房主昵称
     */
    String CONVENE_NICK = "convene_nick";
    /**
     *  会议室房主 UID
     */
    String CONVENE_UID = "convene_uid";
    /**
     *  关注者的 UID
     */
    String FOLLOWER_UID = "follower_uid";
    /**
     *  关注者的昵称
     */
    String FOLLOWER_NICK = "follower_nick";

    String IS_MUTE_MIC = "is_mute_mic";
    /**
     * 关系 Tag ， 区分好友的
     */
    String RELATION = "relation";
    /**
     * 魅力等级的 Seq
     */
    String CHARM_LEVEL_SEQ = "charmLevelSeq";
    /**
     *  用户的省份编号
     */
    String USER_PROVINCE = "user_province";
    /**
     *  在 PC 端是否在线
     */
    String IN_PC_PLUG = "in_pc_plug";
    /**
     *  vip 标签的 id
     */
    String VIP_ID = "vip_id";
    /**
     *  vip 标签的额外的图片 URL
     */
    String VIP_URL = "vip_logo";

    /**
     *  vip 标签的额外的点击后的图片 URL
     */
    String CLICKED = "clicked";

    /**
     * iOS and Android bubbles are kept under separate keys.
     */
    String VIP_IOS_BUBBLE="vip_ios_bubble";

    String VIP_ANDROID_BUBBLE="vip_android_bubble";

    String VIP_MIC_LIGHT="vip_mic_light";

    /**
     * Separate key from VIP_MIC_LIGHT; both may be present.
     */
    String VIP_MIC_LIGHT_INNER="vip_mic_light_inner";
    /**
     *  用户的财富等级背景
     */
    String EXPER_LEVEL_BG = "wealthBackground";

    /**
     *  用户的财富等级 Seq
     */
    String EXPER_LEVEL_SEQ ="experLevelSeq";

    /**
     *  用户的守护的背景
     */
    String GUEST_BG = "guest_BG";

    /**
     *  用户的守护的 Seq
     */
    String GUEST_SEQ = "guest_SEQ";

    /**
     *  用户的守护的图片 URL
     */
    String GUEST_URL = "guest_URL";

    /**
     *  用户的守护的 Big 号的图片  URL
     */
    String GUEST_URL_BIG ="guest_URL_big";

    /**
     *  用户的豪车图片 URL
     */
    String CAR_SVGA ="wealthVggCar";
    /**
     * 用户的头衔的图片 URL
     */
    String CHARM_URL = "charmUrl";


    /**
     *  用户名片的图片 URL
     */
    String NAME_PLATE = "name_plate_pic";

    /**
     *  用户名片的文字介绍
     */
    String NAME_PLATE_TEXT = "name_plate_textDesc";

    /**
     *  用户点亮的标签的出路
     */
    String FROM_TYPE = "fromType";
}
