/*
 * Holds startup configuration mapped from JSON by Gson: resource bundles for faces, splash and
 * noble ranks, exchange rates, payment and feature switches, red-packet limits and chat room
 * settings. Lombok @Data supplies the accessors, and Serializable lets the whole object be passed
 * or stored in one piece.
 */
package com.bravatro.xchat_android_core.initial.bean;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.initial.FaceComponent;
import com.bravatro.xchat_android_core.initial.NobleResourceComponent;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.noble.NobleRight;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so callers use
 * methods such as getExchangeRate() or isOpenBoxSwitch() instead of the private fields.
 */
@Data
public class InitInfo implements Serializable {

    /**
     * face json
     */
    private FaceComponent faceJson;

    /**
     * splash json
     */
    private SplashComponent splashVo;

    /**
     * noble rights
     */
    private List<NobleRight> rights;

    /**
     * noble configs
     */
    @SerializedName(value = "nobleZip")
    private NobleResourceComponent nobleResource;

    /**
     * 虚拟币换算人民币的汇率
     */
    private double exchangeGoldRate;

    /**
     * 钻石兑换虚拟币的汇率
     */
    private double exchangeRate;


    /**
     * xx 的服务通知房间id
     */
    private String serverMessageRoomId;


    /**
     * 税点信息
     */
    private TaxInfo tax;


    /**
     * If the JSON has no such key, Gson leaves this false, and that cannot be told apart from an
     * explicit false.
     */
    private boolean openBoxSwitch;

    private int openBoxSwitchLevelNo;

    private String webHostName;

    /**
     * Held as a long, so ids beyond the int range keep their value; it stays 0 when the key is
     * absent.
     */
    private long publicChatRoomId;

    /**
     * Kept as a String, unlike publicChatRoomId above, which is a long; it is null when the key is
     * absent.
     */
    private String publicChatRoomUid;

    private int publicChatRoomLevelNo;

    /**
     * 认证类型
     */
    private int certificationType;

    /**
     * 微信开关
     */
    private boolean wxZfSwitch;

    /**
     * 支付宝开关
     */
    private boolean aliZfSwitch;

    /**
     * 极速开关
     */
    private boolean fastZfSwitch;

    /**
     * 转盘开关
     */
    private boolean turnTableSwitch;

    /**
     * 小程序开关
     */
    private boolean miniAppZfSwitch;

    /**
     * 小程序id
     */
    private String miniAppId;

    /**
     * 淘宝密令
     */
    private String tbZfNo;

    /**
     * 朋友圈发发布要实名认证开关
     */
    private boolean momentsCertificationSwitch;

    /**
     * Null when the JSON omits the key, so code that reads it must allow for null.
     */
    private String publicAppId;

    /**
     * 房间最多红包数量
     */
    private int redPacketRoomCountMost;
    /**
     * 大厅最多红包数
     */
    private int redPacketServerCountMost;
    /**
     * 房间单个红包发送额度
     */
    private int redPacketRoomAmountLeast;
    /**
     * 大厅单个红包发送额度
     */
    private int redPacketServerAmountLeast;

    /**
     * 图片的根地址
     */
    private String imgDomain;
    /**
     * 显示公告的等级 个人中心大于次等级
     */
    private int showNoticeLevelInfo;
    /**
     * 免费私聊次数
     */
    private int freePrivateChatTimes;

    /**
     * 模拟器是否可被注册
     * 0 不可注册
     * 1 可注册
     */
    private int emulatorRegisterable;

    /**
     * 实名认证平台类型
     */
    private String realNamePlatformType;

    /**
     * 房间交友样式配置
     */
    private CapInfo roomDatingStyleConfigVo;

    /**
     * 是否开启了朋友圈绑定手机号
     */
    private boolean momentsBindPhoneSwitch;


}
