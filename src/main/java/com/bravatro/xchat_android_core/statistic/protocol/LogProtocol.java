package com.bravatro.xchat_android_core.statistic.protocol;

/**
 * <p>  阿里云统计日志协议类.
 */
public class LogProtocol {
    /**
     * 错误类型
     */
    public static final String KEY_ERROR_TYPE = "et";
    /**
     * 错误事件
     */
    public static final String KEY_ERROR_EVENT = "__topic__";

    /**
     * 上报行为事件
     */
    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * 错误信息
     */
    public static final String KEY_ERROR_MESSAGE = "message";
    /**
     * 服务器地址
     */
    public static final String KEY_ERROR_URL = "server_url";
    /**
     * 进房错误
     */
    public static final String KEY_ERROR_VALUE = "enter_room_error";
    /**
     * 附加字段
     */
    public static final String KEY_ERROR_INFO = "info";
    /**
     * 用户Id
     */
    public static final String KEY_UID = "uid";
    /**
     * (注册用户) 系统开机时间
     */
    public static final String KEY_UP_TIME = "up_time";
    /**
     * (注册用户) 当前所在房间id
     */
    public static final String KEY_ROOM_UID = "room_uid";
    /**
     * 当前Trace_id
     */
    public static final String KEY_TRACE_ID = "trace_id";
    /**
     * 事件类型
     */
    public static final String KEY_EVENT_TYPE = "event_type";
    /**
     * 设备型号
     */
    public static final String KEY_DEVICE_CODE = "device_code";
    /**
     * 设备oaid
     */
    public static final String KEY_DEVICE_OAID = "device_oaid";
    /**
     * 系统
     */
    public static final String KEY_OS = "os";
    /**
     * 设备Ip
     */
    public static final String KEY_IP = "ip";
    /**
     * 系统版本
     */
    public static final String KEY_OS_VERSION = "os_ver";
    /**
     * 应用版本
     */
    public static final String KEY_APP_VERSION = "app_ver";
    /**
     * 业务模块
     */
    public static final String KEY_BUSINESS_MODULE = "business_module";
    /**
     * 页面停留时长
     */
    public static final String KEY_PAGE_DURATION = "page_duration";
    /**
     * 页面名称
     */
    public static final String KEY_PAGE_NAME = "page_name";
    /**
     * 功能参数
     */
    public static final String KEY_FUNCTIONAL_DATA = "functional_data";

    /**
     * Levels rise with severity, from 1 for verbose to 5 for error. For example, level >=
     * LEVEL_WARN.getLevel() keeps only warnings and errors.
     */
    public enum LogLevel {
        /**
         * 1.Verbose : 可用于输出调试栈、详细日志等。
         * 2.Debug : 用于开发调试阶段的情况。
         * 3.Info : 用于体现程序运行阶段的大流程或状态的情况。
         * 4.Warn : 用于异常发生可以被预期的情况。
         * 5.Error : 用于异常发生不可以被预期的情况。
         */
        LEVEL_VERBOSE(1),
        LEVEL_DEBUG(2),
        LEVEL_INFO(3),
        LEVEL_WARN(4),
        LEVEL_ERROR(5);

        private int level;

        LogLevel(int level) {
            this.level = level;
        }

        /**
         * Returns the fixed number set in the constructor. Compare by this value rather than
         * ordinal(), so that reordering the constants cannot change the result.
         */
        public int getLevel() {
            return level;
        }
    }

    /**
     * Each topic carries a string that differs from its constant name, for example TOPIC_IM_LOG
     * maps to "IMLog". getName() returns that string.
     */
    public enum Topic {
        /**
         * 系统日志
         */
        TOPIC_SYSTEM_LOG("SystemLog"),
        /**
         * IM日志
         */
        TOPIC_IM_LOG("IMLog"),
        /**
         * Audio日志
         */
        TOPIC_AUDIO_LOG("AudioLog"),
        /**
         * 社交日志
         */
        TOPIC_SOCIALIZATION_LOG("SocializationLog"),
        /**
         * 其他SDK日志
         */
        TOPIC_OTHER_SDK_LOG("OtherSDKLog"),
        /**
         * 业务日志
         */
        TOPIC_BUSINESS_LOG("BusinessLog"),
        /**
         * Monster日志
         */
        TOPIC_MONSTER_LOG("MonsterLog");


        /**
         * Set only in the constructor and never reassigned in this class.
         */
        private String name;

        Topic(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The strings are case- and underscore-sensitive exactly as written ("Gift_P2P",
     * "Gift_channel", "room_get"). StatisticManager reports getName(), so editing a string changes
     * the recorded event name while renaming a constant does not.
     */
    public enum Event {
        /**
         * (系统信息) app推或者角标
         */
        EVENT_APNS("APNs"),
        /**
         * (系统信息) LinkMe
         */
        EVENT_LINK_ME("LinkMe"),
        /**
         * (系统信息) 内存警告
         */
        EVENT_MEMORY_WARNING("MemoryWarning"),
        /**
         * (系统信息) 空指针
         */
        EVENT_NULL_CRASH("NullCrash"),

        /**
         * (IM信息) IM登录状态
         */
        EVENT_IM_LOGIN("ImLogin"),
        /**
         * (IM信息) IM添加好友
         */
        EVENT_IM_FRIEND("ImFriend"),
        /**
         * (IM信息) IM消息相关
         */
        EVENT_IM_MESSAGE("ImMessage"),
        /**
         * (IM信息) IM channel
         */
        EVENT_IM_CHANNEL("ImChannel"),
        /**
         * (IM信息) KICK
         */
        EVENT_IM_KICK("ImKick"),
        /**
         * (IM信息) KICKED
         */
        EVENT_IM_KICKED("ImKicked"),

        /**
         * (Audio信息) Audio SDK
         */
        EVENT_AUDIO_SDK("AudioSDK"),
        /**
         * (Audio信息) Audio CHANNEL
         */
        EVENT_AUDIO_CHANNEL("AudioChannel"),

        /**
         * (SOC) 分享
         */
        EVENT_SHARE("Share"),

        /**
         * (SDK) Realm SDK初始化
         */
        EVENT_REALM("Realm"),
        /**
         * (SDK) wcdb SDK初始化
         */
        EVENT_WCDB("WCDB"),

        /**
         * (业务信息) 礼物p2p
         */
        EVENT_GIFT_P2P("Gift_P2P"),
        /**
         * (业务信息) 全服礼物发送
         */
        EVENT_GIFT_CHANNEL("Gift_channel"),
        /**
         * (业务信息) 钱包
         */
        EVENT_PURSE("Purse"),
        /**
         * (业务信息) 贵族
         */
        EVENT_NOBLE("Noble"),
        /**
         * (业务信息) 注册
         */
        EVENT_REGISTER("Register"),
        /**
         * (业务信息) 登陆
         */
        EVENT_LOGIN("Login"),
        /**
         * (业务信息) 验证码
         */
        EVENT_VERIFY_CODE("VerifyCode"),
        /**
         * (业务信息) 完善用户信息业务
         */
        EVENT_FILL_USER_DATA("FillUserData"),

        /**
         * (Monster) Monster Will View Appear
         */
        EVENT_MONSTER_WILL_APPEAR("Monster_willAppear"),
        /**
         * (Monster) Monster Game Result
         */
        EVENT_MONSTER_GAME_RESULT("Monster_gameResult"),
        /**
         * (Monster) Monster On Going
         */
        EVENT_MONSTER_ONGOING_MONSTER("Monster_onGoingMonster"),
        /**
         * (业务信息) 获取房间
         */
        EVENT_ROOM_GET("room_get");

        /**
         * Set only in the constructor and never reassigned in this class.
         */
        private String name;

        Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
