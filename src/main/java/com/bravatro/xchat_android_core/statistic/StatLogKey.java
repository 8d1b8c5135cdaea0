package com.bravatro.xchat_android_core.statistic;

/**<br>
 *    desc : 统计使用的字段key<br>
 */
public interface StatLogKey {
    /**
     * 房间ID
     */
    String ROOM_ID = "room_id";
    /**
     * 被踢人uid
     */
    String USER_ID_KICKED = "uid";
    /**
     * 踢人人uid
     */
    String USER_ID_KICK = "handleUid";
    /**
     * 事件ID
     */
    String EVENT_ID = "event_id";

    /**
     * 事件描述
     */
    String EVENT_TYPE = "event_type";
    /**
     * 被踢事件描述
     */
    String EVENT_KICKED = "event_kicked";
    /**
     * 踢人事件描述
     */
    String EVENT_KICK = "event_kick";
    /**
     * 礼物的来源通道
     */
    String Gift_channel = "Gift_channel";

}
