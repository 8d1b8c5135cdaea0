/*
 * Holds one user's profile as a Realm-persisted, Java-serializable bean whose fields map to JSON
 * through Gson and are read and written through getters and setters. Identity is the uid alone: it
 * is the Realm primary key and the only input to equals and hashCode. Some accessors derive values
 * instead of returning a field: the birth string becomes milliseconds and an age in whole years,
 * the emotion code becomes a display label, and the uid is put in front of shared-preference key
 * suffixes. Setting the security mode on the logged-in user's own record also broadcasts a
 * teenager-mode event. clearNotSerializableObject drops the RealmList fields before Java
 * serialization, and the toMap methods flatten selected fields into a key map.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> 用户信息对象 </p>
 */
public class UserInfo extends RealmObject implements Serializable {

    /**
     * GENDER_ALL (0) is not one of the values documented for the gender field, which holds 1 or 2.
     */
    public static final int GENDER_ALL = 0x00; //所有性别
    public static final int GENDER_MALE = 0x01; //男性
    public static final int GENDER_FEMALE = 0x02; //女性
    /**
     * toMap compares defUser with this value to build the official flag: a defUser of 2 gives
     * true, and any other value gives false.
     */
    public static final int USER_TYPE_OFFICIAL = 2; //官方账号

    /**
     * Key suffixes; getSpGenderKey and getSpShowLocationKey put the uid in front of them to make
     * the keys per-user.
     */
    public static final String SP_KEY_LAST_SELECTED_GENDER = "last_selected_gender";
    public static final String SP_KEY_SHOW_LOCATION = "show_location";

    /**
     * Realm primary key, so at most one stored UserInfo exists per uid; equals and hashCode also
     * use this field and no other.
     */
    @PrimaryKey
    private long uid;

    /**
     * 耳伴账号，也即用户个人ID
     */
    private long erbanNo;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * Map keys written by the toMap methods; note that USER_ID carries the erbanNo value, not the
     * uid.
     */
    public static String IS_DEF_USER = "defUser";
    public static String IS_OFFICIAL = "official";
    public static String IS_NEW_USER = "newUser";
    public static String USER_TAG_LIST = "userTagList";
    public static String USER_ID = "erbanNo";
    public static String USER_AVATAR = "avatar";
    public static String GENDER = "gender";
    public static String HAS_PRETTY = "hasPrettyErbanNo";

    /**
     * 账号注册类型
     */
    private int accountType;

    /**
     * 绑定类型
     */
    private int bindType;

    private String nick;

    private String avatar;

    /**
     * 性别：1 男性；2 女性
     */
    private int gender;

    /**
     * 生日，单位：毫秒
     */
    private String birth;

    /**
     * 生日日期字符串
     */
    private String birthStr;

    /**
     * 个性签名
     */
    private String signture;

    /**
     * 专属语音
     */
    private String userVoice;

    /**
     * 语音时间
     */
    private int voiceDura;

    /**
     * 个人语音审核结果标识
     */
    private int userVoiceLegality;

    /**
     * 被听次数
     */
    private int listenCount;

    /**
     * 关注数量
     */
    private long followNum;

    /**
     * 粉丝数量
     */
    private long fansNum;

    /**
     * 财富值
     */
    private long fortune;

    //房间uid
    private long roomUid;

    /**
     * 是否公布生日
     */
    private int isPubBirth;

    /**
     * 是否绑定手机
     */
    private boolean isBindPhone;

    /**
     * 是否绑定登录密码
     */
    private boolean isBindPasswd;

    /**
     * 是否认证
     */
    private boolean isCertified;

    /**
     * 微信绑定状态
     */
    private boolean isBindWx;

    /**
     * 用户类型，值为 USER_TYPE_OFFICIAL 时为官方账号
     */
    private int defUser;
    /**
     * 地区
     */
    private String region;

    /**
     * 用户简介
     */
    private String userDesc;

    /**
     * 用户背景
     */
    private String cover;

    /**
     * 用户是否在线
     */
    private int online;

    /**
     * 用户的个人相册
     */
    private RealmList<UserPhoto> privatePhoto;

    /**
     * 是否拥有靓号
     */
    private boolean hasPrettyErbanNo;

    /**
     * 是否拥有注册红包
     */
    private boolean hasRegPacket;

    /**
     * 是否已设置支付密码
     */
    private boolean isBindPaymentPwd;

    /**
     * 剩余天数
     */
    private int remainDay = -1;

    /**
     * 是否绑定支付宝
     */
    private boolean isBindAlipay;
    /**
     * 标记用户是否绑定安全密码
     */
    private boolean isBindSecurityPwd;

    /**
     * 是否在送金币白名单中
     */
    private boolean isSendGoldWhite;

    /**
     * 是否在提现白名单中
     */
    private boolean isCashWhite;
    private int likedCount;
    /**
     * Relationship-status code read by getEmotion, which gives codes 0 to 5 their own labels and
     * treats any other value like 0.
     */
    private int emotion;

    /**
     * 贵族信息
     */
    private NobleInfo nobleUsers;

    /**
     * 等级信息
     */
    private UserLevelVo userLevelVo;

    /**
     * 头饰信息
     */
    private HeadWearInfo userHeadwear;

    private String familyId;
    private UserInRoomInfo userInRoom;
    private BubbleInfo userChatBubble ;
    private int isLike;
    private int focusStatus;
    private int isFollowInRoom;
    private long userInRoomUid;
    /**
     * Teenager-mode value: 1 means on, as isTeenagerModeOpen reads it; setSecurityMode can also
     * broadcast a change.
     */
    private int securityMode;
    /**
     * Public field that can be read directly or through realmGet$guildInfo, and set through
     * setGuildInfo.
     */
    public GuildInfo guildInfo;
    private  long signTime ;
    private UserAttachInfo privateVideo;
    private UserAttachInfo privateSound;
    private UserGuestCardInfo userGuestCard;
    private UserDetailMedalVo userMedal;
    /**
     * Gson reads and writes this field under the JSON key "carport" instead of its Java name.
     */
    @SerializedName("carport")
    private CarInfo mCarInfo;
    private UserBackgroundInfo personalBackground;

    /**
     * This list, privatePhoto and userTagList are the RealmList fields that
     * clearNotSerializableObject sets to null.
     */
    private RealmList<UserRankInfo> userRankList;
    private boolean newUser;
    private RealmList<String> userTagList;
    private boolean isOpenLocationShow;
    private UserVipInfo userVipInfo;
    private UserNamePlateInfo userNamePlate;
    private UserMicLightInfo userMicLightRing;
    private UserLocationInfo userLocationInfo;

    /**
     * 是否屏蔽erbanNo展示
     */
    private boolean isHideUserId;
    private boolean avatarAnime;
    private boolean isForbidFollowing; //是否开启禁止被关注

    /**
     * 修改性别所需费用
     */
    private long updateUserGenderAmount ;

    /**
     * 是否允许修改性别
     */
    private boolean isAllowUpdateGender;

    /**
     * Realm's Ignore keeps this field and userGuildPartnerVo out of the database, so a record read
     * back from Realm has them null until they are set again in memory.
     */
    @Ignore
    private List<UserDetail.HobbyLabelListBean> hobbyLabelList;

    @Ignore
    private SimpleUserInfo userGuildPartnerVo;

    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.mCarInfo = carInfo;
    }

    public UserDetailMedalVo getUserMedal() {
        return userMedal;
    }

    public void setUserMedal(UserDetailMedalVo userMedal) {
        this.userMedal = userMedal;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public boolean isOpenLocationShow() {
        return isOpenLocationShow;
    }

    public void setOpenLocationShow(boolean openLocationShow) {
        isOpenLocationShow = openLocationShow;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    /**
     * Builds a shallow copy: nested objects and RealmLists are shared with other, not cloned, so
     * changing the copy's privatePhoto list also changes the source's list. Only the fields
     * assigned below are copied. Others, such as isBindWx, isSendGoldWhite, signTime,
     * privateVideo, privateSound, userLocationInfo, isOpenLocationShow and hobbyLabelList, keep
     * their defaults. remainDay comes from other, so the copy holds -1 only if other did.
     */
    public UserInfo(UserInfo other) {
        this.uid = other.uid;
        this.erbanNo = other.erbanNo;
        this.phone = other.phone;
        this.birth = other.birth;
        this.nick = other.nick;
        this.defUser = other.defUser;
        this.gender = other.gender;
        this.avatar = other.avatar;
        this.userDesc = other.userDesc;
        this.followNum = other.followNum;
        this.fansNum = other.fansNum;
        this.securityMode = other.securityMode;
        this.hasPrettyErbanNo = other.hasPrettyErbanNo;
        this.hasRegPacket = other.hasRegPacket;
        this.mCarInfo= other.mCarInfo;
        this.userLevelVo= other.userLevelVo;
        this.userGuestCard = other.userGuestCard;
        this.userHeadwear = other.userHeadwear;
        this.userNamePlate = other.userNamePlate;
        this.isBindPhone = other.isBindPhone;
        this.isBindPasswd = other.isBindPasswd;
        this.isBindPaymentPwd  = other.isBindPaymentPwd ;
        this.isBindAlipay   = other.isBindAlipay ;
        this.isCertified =other.isCertified ;
        this.isBindSecurityPwd = other.isBindSecurityPwd;
        this.isPubBirth = other.isPubBirth;
        this.isCashWhite = other.isCashWhite;
        this.bindType = other.bindType;
        this.newUser = other.newUser;
        this.likedCount = other.likedCount;
        this.emotion = other.emotion;
        this.userRankList = other.userRankList;
        this.privatePhoto = other.privatePhoto;
        this.online = other.online;
        this.roomUid = other.roomUid;
        this.birthStr = other.birthStr;
        this.signture = other.signture;
        this.userVoice = other.userVoice;
        this.voiceDura = other.voiceDura;
        this.userVoiceLegality = other.userVoiceLegality;
        this.listenCount = other.listenCount;
        this.fortune = other.fortune;
        this.region = other.region;
        this.userInRoomUid = other.userInRoomUid;
        this.remainDay = other.remainDay;
        this.nobleUsers = other.nobleUsers;
        this.familyId=other.familyId;
        this.userTagList = other.userTagList;
        this.userInRoom = other.userInRoom;
        this.isLike = other.isLike;
        this.focusStatus = other.focusStatus;
        this.isFollowInRoom = other.isFollowInRoom;
        this.guildInfo = other.guildInfo;
        this.cover = other.cover;
        this.personalBackground = other.personalBackground;
        this.userMedal = other.userMedal;
        this.accountType = other.accountType;
        this.avatarAnime = other.avatarAnime;
        this.userVipInfo = other.userVipInfo;
        this.userChatBubble = other.userChatBubble ;
        this.userMicLightRing = other.userMicLightRing;
        this.isHideUserId = other.isHideUserId;
        this.isForbidFollowing = other.isForbidFollowing;
    }

    /**
     * Realm requires a public no-argument constructor on its model classes; fields start at Java
     * defaults, except remainDay, which starts at -1.
     */
    public UserInfo() {
    }

    /**
     * Writes only this user's new-user flag. When map is null it creates a new HashMap. It returns
     * the map it wrote to, so the caller must use the return value when it passed null.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(IS_NEW_USER, isNewUser());
        return map;
    }

    /**
     * Fills the map from the userInfo argument, not from this object, so the receiver's own fields
     * are never read. userInfo must be non-null because its getters are called directly. Existing
     * entries under the same keys are overwritten, except USER_TAG_LIST, which is written only for
     * a non-empty tag list and otherwise keeps any earlier value.
     */
    public Map<String, Object> toMap(Map<String, Object> map, UserInfo userInfo) {
        if (map == null) {
            map = new HashMap<>();
        }
        // The official flag is derived from defUser, and the raw defUser number is also stored
        // separately under IS_DEF_USER.
        map.put(IS_OFFICIAL, userInfo.getDefUser() == USER_TYPE_OFFICIAL);
        map.put(IS_NEW_USER, userInfo.isNewUser());
        map.put(IS_DEF_USER, userInfo.getDefUser());
        // When ListUtils reports the tag list as empty, no tag entry is added at all rather than
        // an empty list.
        if (!ListUtils.isEmpty(userInfo.getUserTagList())) {
            // Copies the RealmList into a plain ArrayList, so the map holds an independent list
            // instead of the Realm list itself.
            map.put(USER_TAG_LIST, new ArrayList<>(userInfo.getUserTagList()));
        }
        map.put(HAS_PRETTY, userInfo.isHasPrettyErbanNo());
        map.put(GENDER, userInfo.getGender());
        map.put(USER_ID, userInfo.getErbanNo());
        map.put(USER_AVATAR, userInfo.getAvatar());
        return map;
    }

    /**
     * Call this before Java-serializing the object. The three lists are nulled on this same
     * instance, not on a copy, so afterwards getPrivatePhoto and getUserTagList return null and
     * toMap writes no tags from it.
     */
    public void clearNotSerializableObject() {
        //去掉不可序列化的 RealmList
        setUserRankList(null);
        setPrivatePhoto(null);
        setUserTagList(null);
    }

    /**
     * Equality depends on uid alone. Null and objects of other types are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof UserInfo) {
            UserInfo info = (UserInfo) o;
            // Two snapshots of the same user with different nicks or avatars are therefore equal,
            // and a HashSet keeps only one of them.
            return uid == info.uid;
        }
        return false;
    }

    /**
     * 17 * 31 is 527, so uid 1000 hashes to 1527. The long sum is cast to int, which keeps its low
     * 32 bits. Because only uid is used, the hash stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return (int) (17 * 31 + uid);
    }

    /**
     * Prints a fixed subset of fields for logs. Phone and the binding flags are left out, and
     * privatePhoto prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", birth=" + birth +
                ", birthStr='" + birthStr + '\'' +
                ", signture='" + signture + '\'' +
                ", userVoice='" + userVoice + '\'' +
                ", voiceDura=" + voiceDura +
                ", userVoiceLegality=" + userVoiceLegality +
                ", listenCount=" + listenCount +
                ", followNum=" + followNum +
                ", fansNum=" + fansNum +
                ", fortune=" + fortune +
                ", defUser=" + defUser +
                ", region='" + region + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", privatePhoto=" + privatePhoto +
                ", hasPrettyErbanNo=" + hasPrettyErbanNo +
                ", remainDay=" + remainDay +
                ", nobleUsers=" + nobleUsers +
                ", userLevelVo=" + userLevelVo +
                ", userHeadwear=" + userHeadwear +
                ", mCarInfo=" + mCarInfo +
                ", newUser=" + newUser +
                ", securityMode = " + securityMode +

                '}';
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public UserBackgroundInfo getPersonalBackground() {
        return personalBackground;
    }

    public void setPersonalBackground(UserBackgroundInfo personalBackground) {
        this.personalBackground = personalBackground;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public RealmList<String> getUserTagList() {
        return userTagList;
    }

    public void setUserTagList(RealmList<String> userTagList) {
        this.userTagList = userTagList;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    /**
     * Age in whole years. The milliseconds since birth are divided down to days and then by 365,
     * with integer truncation and no leap-day adjustment. For birth 0 and a current time of
     * 63,072,000,000 ms (730 days), the result is 2. A birth time later than now gives a negative
     * quotient, which is returned as 0.
     */
    public int getAge() {
        long current = CurrentTimeUtils.getCurrentTime();
        long ageSecond = (current - NumberUtils
                .toLong(birth)) / 1000 / 60 / 60 / 24 / 365;
        return  ageSecond < 0 ? 0 : (int)ageSecond;
    }

    public long getUserInRoomUid() {
        return userInRoomUid;
    }

    public void setUserInRoomUid(long userInRoomUid) {
        this.userInRoomUid = userInRoomUid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public boolean isCertified() {
        return isCertified;
    }

    public void setCertified(boolean certified) {
        try {
            isCertified = certified;
        } catch (Exception e) {

        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    /**
     * Never returns null: a null or empty nick becomes the empty string, so callers can
     * concatenate or measure it directly.
     */
    public String getNick() {
        if (TextUtils.isEmpty(nick)) {
            return "";
        }
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * birth is kept as a string of milliseconds. This getter parses it with NumberUtils.toLong on
     * each call, and getAge reads the same string the same way.
     */
    public long getBirth() {
        return NumberUtils.toLong(birth);
    }

    /**
     * Stores the number as decimal text, so 1000 becomes "1000". The String overload stores its
     * argument unchanged, without checking that it is numeric.
     */
    public void setBirth(long birth) {
        this.birth = birth + "";
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSignture() {
        return signture;
    }

    public void setSignture(String signture) {
        this.signture = signture;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public long getFortune() {
        return fortune;
    }

    public void setFortune(long fortune) {
        this.fortune = fortune;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public int getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(int voiceDura) {
        this.voiceDura = voiceDura;
    }

    public int getUserVoiceLegality() {
        return userVoiceLegality;
    }

    public void setUserVoiceLegality(int userVoiceLegality) {
        this.userVoiceLegality = userVoiceLegality;
    }

    public void setUserRankList(RealmList<UserRankInfo> userRankList) {
        this.userRankList = userRankList;
    }

    public RealmList<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(RealmList<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns this so further calls can be chained; the other setters return void.
     */
    public UserInfo setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public boolean isHasRegPacket() {
        return hasRegPacket;
    }

    public void setHasRegPacket(boolean hasRegPacket) {
        this.hasRegPacket = hasRegPacket;
    }

    /**
     * 是否已设置支付密码
     */
    public boolean isBindPaymentPwd() {
        return this.isBindPaymentPwd;
    }

    public void setBindPaymentPwd(boolean bindPaymentPwd) {
        isBindPaymentPwd = bindPaymentPwd;
    }

    public boolean isBindAlipay() {
        return this.isBindAlipay;
    }

    public void setBindAlipay(boolean bindAlipay) {
        isBindAlipay = bindAlipay;
    }

    public boolean isBindSecurityPwd() {
        return isBindSecurityPwd;
    }

    public void setBindSecurityPwd(boolean bindSecurityPwd) {
        isBindSecurityPwd = bindSecurityPwd;
    }

    public boolean isSendGoldWhite() {
        return isSendGoldWhite;
    }

    public void setSendGoldWhite(boolean sendGoldWhite) {
        isSendGoldWhite = sendGoldWhite;
    }

    public boolean isCashWhite() {
        return isCashWhite;
    }

    public void setCashWhite(boolean cashWhite) {
        isCashWhite = cashWhite;
    }

    /**
     * Maps emotion codes 0 to 5 to six fixed labels. Any other code, including a negative one,
     * falls through to the same label as code 0.
     */
    public String getEmotion() {
        if (emotion == 0x00) {
            return "\u4fdd\u5bc6";
        } else if (emotion == 0x01) {
            return "\u70ed\u604b\u4e2d";
        } else if (emotion == 0x02) {
            return "\u6709\u57fa\u53cb";
        } else if (emotion == 0x03) {
            return "\u6709\u95fa\u871c";
        } else if (emotion == 0x04) {
            return "\u5355\u8eab\u6c6a";
        } else if (emotion == 0x05) {
            return "\u6697\u604b";
        } else {
            return "\u4fdd\u5bc6";
        }
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public String getBirthStr() {
        return birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }


    public boolean isBindWx() {
        return isBindWx;
    }

    public void setBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    public boolean isBindPasswd() {
        return isBindPasswd;
    }

    public void setBindPasswd(boolean bindPasswd) {
        isBindPasswd = bindPasswd;
    }

    public int getIsPubBirth() {
        return isPubBirth;
    }

    public void setIsPubBirth(int isPubBirth) {
        this.isPubBirth = isPubBirth;
    }

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    /**
     * getNobleInfo/setNobleInfo and getNobleUsers/setNobleUsers read and write the same nobleUsers
     * field, so each pair sees the other's changes.
     */
    public NobleInfo getNobleInfo() {
        return nobleUsers;
    }

    public void setNobleInfo(NobleInfo nobleInfo) {
        this.nobleUsers = nobleInfo;
    }

    public NobleInfo getNobleUsers() {
		return nobleUsers;
	}

	public void setNobleUsers(NobleInfo nobleUsers) {
		this.nobleUsers = nobleUsers;
	}

	public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }
    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int followInRoom) {
        isFollowInRoom = followInRoom;
    }

    public int getSecurityMode() {
        return securityMode;
    }

    /**
     * Always stores the value first, then returns early unless this record's uid equals the
     * current uid from AuthModel. For the user's own record, it posts a TeenagerModeEvent whose
     * open flag is true only for mode 1, then logs it. Because the check reads uid, calling this
     * on a fresh object before setUid posts nothing, unless the current uid is also 0.
     */
    public void setSecurityMode(int securityMode) {
        this.securityMode = securityMode;
        // AuthModel.get() is consulted on every call, so the auth model must be available whenever
        // this setter runs.
        if (uid != AuthModel.get().getCurrentUid()) {
            return;
        }
        TeenagerModeEvent teenagerModeEvent = new TeenagerModeEvent(securityMode == 1);
        EventBus.getDefault().post(teenagerModeEvent);
        LogUtils.warn(getClass().getSimpleName() + " WWS setSecurityMode open = " + teenagerModeEvent.open);
    }

    /**
     * Only mode 1 counts as open; 0 and any other value read as closed.
     */
    public boolean isTeenagerModeOpen() {
        return securityMode == 1;
    }

    public void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }

    public UserAttachInfo getPrivateSound() {
        return privateSound;
    }

    public void setPrivateSound(UserAttachInfo privateSound) {
        this.privateSound = privateSound;
    }

    public UserAttachInfo getPrivateVideo() {
        return privateVideo;
    }

    public void setPrivateVideo(UserAttachInfo privateVideo) {
        this.privateVideo = privateVideo;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public BubbleInfo getUserChatBubble() {
        return userChatBubble;
    }

    public void setUserChatBubble(BubbleInfo bubble) {
        this.userChatBubble = bubble;
    }

    public boolean isAvatarAnime() {
        return avatarAnime;
    }

    public void setAvatarAnime(boolean avatarAnime) {
        this.avatarAnime = avatarAnime;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public void setUserMicLightRing(UserMicLightInfo userMicLightRing) {
        this.userMicLightRing = userMicLightRing;
    }

    public UserMicLightInfo getUserMicLightRing() {
        return userMicLightRing;
    }

    public void setUserLocationInfo(UserLocationInfo userLocationInfo) {
        this.userLocationInfo = userLocationInfo;
    }

    public UserLocationInfo getUserLocationInfo() {
        return userLocationInfo;
    }
    public boolean isHideUserId() {
        return isHideUserId;
    }

    public void setHideUserId(boolean hideUserId) {
        isHideUserId = hideUserId;
    }

    public boolean isForbidFollowing() {
        return isForbidFollowing;
    }

    public void setForbidFollowing(boolean forbidFollowing) {
        isForbidFollowing = forbidFollowing;
    }

    public long getUpdateUserGenderAmount() {
        return updateUserGenderAmount;
    }

    public void setUpdateUserGenderAmount(long updateUserGenderAmount) {
        this.updateUserGenderAmount = updateUserGenderAmount;
    }

    public boolean isAllowUpdateGender() {
        return isAllowUpdateGender;
    }

    public void setAllowUpdateGender(boolean allowUpdateGender) {
        isAllowUpdateGender = allowUpdateGender;
    }

    /**
     * Backed by a Realm-ignored field, so the list is present only on objects that were filled in
     * memory, not on those read from the database.
     */
    public List<UserDetail.HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<UserDetail.HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    public SimpleUserInfo getUserGuildPartnerVo() {
        return userGuildPartnerVo;
    }

    public void setUserGuildPartnerVo(SimpleUserInfo userGuildPartnerVo) {
        this.userGuildPartnerVo = userGuildPartnerVo;
    }

    /**
     * Builds a per-user preference key by putting the uid in front of the suffix, so uid 42 gives
     * "42last_selected_gender". getSpShowLocationKey builds its key the same way with its own
     * suffix.
     */
    public String getSpGenderKey() {
        return getUid() + SP_KEY_LAST_SELECTED_GENDER;
    }

    public String getSpShowLocationKey() {
        return getUid() + SP_KEY_SHOW_LOCATION;
    }

    /**
     * Returns the public guildInfo field. Together with setGuildInfo, it gives method access to
     * that field.
     */
    public GuildInfo realmGet$guildInfo() {
        return guildInfo;
    }
}
