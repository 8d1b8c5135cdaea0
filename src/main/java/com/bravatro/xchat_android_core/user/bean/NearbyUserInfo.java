/*
 * Holds one user's profile as a mutable bean. It carries plain profile fields, nested decoration,
 * level, noble, medal, VIP and location objects, and Realm lists for photos, ranks and tags, each
 * reached through getters and setters. A few accessors compute their result instead of returning
 * the field: birth is kept as a string and parsed on read, age is computed from it against the
 * current time, a null or empty nick reads as an empty string, and the emotion code is turned into
 * a label. Identity rests on uid alone, which equals and hashCode share, so instances with the
 * same uid collapse into one entry in hash-based collections. The copy constructor and the two
 * toMap methods move field values into a new instance or into a map keyed by the static key names.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyUserInfo {
    /**
     * Value of defUser that the two-argument toMap reports as official; any other defUser value
     * yields false under the IS_OFFICIAL key.
     */
    public static final int USER_TYPE_OFFICIAL = 2;

    /**
     * Map keys written by the toMap methods: the one-argument form uses only IS_NEW_USER, the
     * two-argument form uses all eight. They are non-final statics, so reassigning one changes the
     * key that every later toMap call writes.
     */
    public static String USER_AVATAR = "avatar";
    public static String USER_ID = "erbanNo";
    public static String IS_OFFICIAL = "official";
    public static String IS_NEW_USER = "newUser";
    public static String IS_DEF_USER = "defUser";
    public static String GENDER = "gender";
    public static String USER_TAG_LIST = "userTagList";
    public static String HAS_PRETTY = "hasPrettyErbanNo";

    ////////////////////////////////////////////////////////////

    private long uid;
    private long erbanNo;            // 耳伴号
    private String phone;             // 手机号
    /** 用户的出生时间，以毫秒数的字符串保存 */
    private String birth;
    private String nick;              // 昵称
    private int defUser;              // 用户类型，2为官方
    private int gender;               // 性别
    private String avatar;            // 头像
    private String userDesc;          // 用户简介
    private long followNum;           // 关注数
    private long fansNum;             // 粉丝数

    private int securityMode;

    /**
     * 是否拥有靓号
     */
    private boolean hasPrettyErbanNo;

    /**
     * 是否可以获取注册红包
     */
    private boolean hasRegPacket;

    /**
     * 车辆
     */
    @SerializedName("carport")
    private CarInfo mCarInfo;

    /**
     * 用户等级
     */
    private UserLevelVo userLevelVo;

    /**
     * 名片
     */
    private UserGuestCardInfo userGuestCard;

    /**
     * 头饰
     */
    private HeadWearInfo userHeadwear;

    /**
     * 名牌
     */
    private UserNamePlateInfo userNamePlate;

    ///////////////////////////////////////////////////////////
    // 是否绑定了手机号
    private boolean isBindPhone;
    // 是否设置了密码
    private boolean isBindPasswd;
    // 是否设置了支付密码
    private boolean isBindPaymentPwd;
    // 是否设置了支付宝
    private boolean isBindAlipay;
    // 是否实名认证
    private boolean isCertified;
    // 是否开启密保
    private boolean isBindSecurityPwd;
    // 是否公开生日
    private int isPubBirth;
    // 是否是提现白名单
    private boolean isCashWhite;
    private int bindType;
    //  是否是新用户
    private boolean newUser;
    // 是否是发金币的白名单
    private boolean isSendGoldWhite;
    //点赞数
    private int likedCount;
    //0保密 1热恋中 2有基友 3有闺蜜 4单身汪 5暗恋
    private int emotion;
    //魅力和财富等级
    private RealmList<UserRankInfo> userRankList;
    //私照
    private RealmList<UserPhoto> privatePhoto;
    private int online;
    private long roomUid;
    //生日字符串
    private String birthStr;
    //签名
    private String signture;
    //声音文件URL
    private String userVoice;
    //声音时长
    private int voiceDura;
    //录音检测结果
    private int userVoiceLegality;
    //听过我的人数
    private int listenCount;
    //用户财富
    private long fortune;
    //城市
    private String region;

    private long userInRoomUid;

    //靓号剩余天数
    private int remainDay = -1;

    /**
     * 贵族信息
     */
    private NobleInfo nobleUsers;

    //家族id
    private String familyId;

    /**
     * The two-argument toMap copies a non-empty tag list into a plain ArrayList, so the map never
     * holds this RealmList itself.
     */
    private RealmList<String> userTagList;

    private UserInRoomInfo userInRoom;

    //是否喜欢
    private int isLike;

    //关注状态
    private int focusStatus;

    //是否可修改性别
    private boolean canModifyGender;

    private int isFollowInRoom;

    /**
     * Kept apart from canModifyGender, with its own accessors, and neither flag is derived from
     * the other; only canModifyGender is carried over by the copy constructor.
     */
    private boolean isAllowUpdateGender;

    /**
     * Public field with no accessors, so callers read and write it directly; the copy constructor
     * shares the same reference.
     */
    public GuildInfo guildInfo;

    private String cover;

    private UserBackgroundInfo personalBackground;

    //用户勋章佩戴信息
    private UserDetailMedalVo userMedal;


    //首次打招呼话术列表
    private List<String> accostTexts;

    private UserVipInfo userVipInfo;

    /**
     * 是否开启位置展示
     */
    private boolean isOpenLocationShow;


    public int getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(int securityMode) {
        this.securityMode = securityMode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    // gender = 0:全部, 1:男, 2:女
    public static final int GENDER_ALL = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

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

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    /**
     * Parses the string-held birth on every call. setBirth is the only typed way in and stores the
     * decimal form, so 123456789 is kept as "123456789" and reads back as 123456789.
     */
    public long getBirth() {
        return NumberUtils.parseLong(birth);
    }

    public void setBirth(long birthTime){
        this.birth = birthTime + "";
    }

    /**
     * Converts the millisecond gap between now and birth into whole years using a fixed 365-day
     * year, truncating and ignoring leap days. For example, a gap of 63,072,000,000 ms is 730
     * days, which gives 2. A birth later than the current time makes the gap negative, and that is
     * clamped to 0.
     */
    public int getAge() {
        long age = (CurrentTimeUtils.getCurrentTime() - getBirth()) / 1000 / 60 / 60 / 24 / 365;
        return age >= 0 ? (int) age : 0;
    }

    /**
     * Both a null and an empty field read as an empty string, so callers can concatenate or
     * measure the result without a null check.
     */
    public String getNick() {
        return TextUtils.isEmpty(nick) ? "" : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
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

    /**
     * Backed by mCarInfo, which Gson fills from the JSON key carport rather than from the field
     * name.
     */
    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    public void setCarInfo(CarInfo mCarInfo) {
        this.mCarInfo = mCarInfo;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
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

    public boolean isBindPaymentPwd() {
        return isBindPaymentPwd;
    }

    public void setBindPaymentPwd(boolean bindPaymentPwd) {
        isBindPaymentPwd = bindPaymentPwd;
    }

    public boolean isBindAlipay() {
        return isBindAlipay;
    }

    public void setBindAlipay(boolean bindAlipay) {
        isBindAlipay = bindAlipay;
    }

    public boolean isCertified() {
        return isCertified;
    }

    public void setCertified(boolean certified) {
        try {
            isCertified = certified;
        } catch(Exception e){}

    }

    public boolean isBindSecurityPwd() {
        return isBindSecurityPwd;
    }

    public void setBindSecurityPwd(boolean bindSecurityPwd) {
        isBindSecurityPwd = bindSecurityPwd;
    }

    public int getIsPubBirth() {
        return isPubBirth;
    }

    public void setIsPubBirth(int pubBirth) {
        isPubBirth = pubBirth;
    }

    public boolean isCashWhite() {
        return isCashWhite;
    }

    public void setCashWhite(boolean cashWhite) {
        isCashWhite = cashWhite;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    /**
     * Turns the stored code into the label listed in the emotion field comment; any code outside 0
     * to 5, including negatives, falls back to the same label as 0.
     */
    public String getEmotion() {
        if (emotion == 0) {
            return "保密";
        } else if (emotion == 1) {
            return "热恋中";
        } else if (emotion == 2) {
            return "有基友";
        } else if (emotion == 3) {
            return "有闺蜜";
        } else if (emotion == 4) {
            return "单身汪";
        } else if (emotion == 5) {
            return "暗恋";
        }
        return "保密";
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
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

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getBirthStr() {
        return birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    public String getSignture() {
        return signture;
    }

    public void setSignture(String signture) {
        this.signture = signture;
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

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public long getFortune() {
        return fortune;
    }

    public void setFortune(long fortune) {
        this.fortune = fortune;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public long getUserInRoomUid() {
        return userInRoomUid;
    }

    public void setUserInRoomUid(long userInRoomUid) {
        this.userInRoomUid = userInRoomUid;
    }

    /**
     * getNobleInfo/getNobleUsers and setNobleInfo/setNobleUsers are two name pairs over the one
     * nobleUsers field, so a write through either setter is seen by both getters.
     */
    public NobleInfo getNobleInfo() {
        return nobleUsers;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleInfo(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public RealmList<String> getUserTagList() {
        return userTagList;
    }

    public void setUserTagList(RealmList<String> userTagList) {
        this.userTagList = userTagList;
    }

    /**
     * Backed by hobbyLabelList, declared further down beside the attachment fields; the copy
     * constructor does not carry it over.
     */
    public List<UserDetail.HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<UserDetail.HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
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

    public boolean isCanModifyGender() {
        return canModifyGender;
    }

    public void setCanModifyGender(boolean canModifyGender) {
        this.canModifyGender = canModifyGender;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public void setAllowUpdateGender(boolean allowUpdateGender) {
        this.isAllowUpdateGender = allowUpdateGender;
    }

    public boolean isAllowUpdateGender() {
        return this.isAllowUpdateGender;
    }

    public boolean isSendGoldWhite() {
        return isSendGoldWhite;
    }

    public void setSendGoldWhite(boolean sendGoldWhite) {
        isSendGoldWhite = sendGoldWhite;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Unlike the other setters this returns the same instance, so calls can be chained.
     */
    public NearbyUserInfo setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public UserBackgroundInfo getPersonalBackground() {
        return personalBackground;
    }

    public void setPersonalBackground(UserBackgroundInfo personalBackground) {
        this.personalBackground = personalBackground;
    }


    public UserDetailMedalVo getUserMedal() {
        return userMedal;
    }

    public void setUserMedal(UserDetailMedalVo userMedal) {
        this.userMedal = userMedal;
    }

    public UserAttachInfo getPrivateSound() {
        return privateSound;
    }

    public void setPrivateSound(UserAttachInfo privateSound) {
        this.privateSound = privateSound;
    }

    private UserAttachInfo privateSound;

    public UserAttachInfo getPrivateVideo() {
        return privateVideo;
    }

    public void setPrivateVideo(UserAttachInfo privateVideo) {
        this.privateVideo = privateVideo;
    }

    private UserAttachInfo privateVideo;

    private List<UserDetail.HobbyLabelListBean> hobbyLabelList;

    public UserLocationInfo getUserLocationInfo() {
        return userLocationInfo;
    }

    public void setUserLocationInfo(UserLocationInfo userLocationInfo) {
        this.userLocationInfo = userLocationInfo;
    }

    private UserLocationInfo userLocationInfo;


    public List<String> getAccostTexts() {
        return accostTexts;
    }

    public void setAccostTexts(List<String> accostTexts) {
        this.accostTexts = accostTexts;
    }

    public boolean isOpenLocationShow() {
        return isOpenLocationShow;
    }

    public void setOpenLocationShow(boolean openLocationShow) {
        isOpenLocationShow = openLocationShow;
    }

    /**
     * Checks null, then identity, then type. For any NearbyUserInfo instance, including a
     * subclass, only uid is compared, so nick, avatar and every other field are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        if (o instanceof NearbyUserInfo) {
            NearbyUserInfo info = (NearbyUserInfo) o;
            return uid == info.uid;
        }
        return false;
    }

    /**
     * Mixes in only uid, matching equals. The result is 31 * 17 + uid = 527 + uid, narrowed from
     * long to int, so uid 1000 gives 1527. Uids that narrow to the same int share a hash, which
     * the contract allows because only equal objects must match.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = (int) (31 * result + uid);
        return result;
    }

    @Override
    public String toString() {
        // Lists a subset of fields for logging under the prefix UserInfo. Phone, the bind and
        // whitelist flags, and the guest card, nameplate and medal objects are left out, and birth
        // prints as its raw string.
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
                '}';
    }

    /**
     * Leaves every field at its default except remainDay, which starts at -1 from its initializer.
     */
    public NearbyUserInfo() {

    }

    /**
     * Copies field by field, assigning references, so nested objects and Realm lists end up shared
     * between the copy and the source; a change to a tag list through one is visible through the
     * other. privateSound, privateVideo, hobbyLabelList, userLocationInfo, isSendGoldWhite,
     * isAllowUpdateGender and isOpenLocationShow are not assigned here and keep their defaults. A
     * null user throws NullPointerException on the first field read.
     */
    public NearbyUserInfo(NearbyUserInfo user){
        this.uid = user.uid;
        this.erbanNo = user.erbanNo;
        this.phone = user.phone;
        this.birth = user.birth;
        this.nick = user.nick;
        this.defUser = user.defUser;
        this.gender = user.gender;
        this.avatar = user.avatar;
        this.userDesc = user.userDesc;
        this.followNum = user.followNum;
        this.fansNum = user.fansNum;
        this.securityMode = user.securityMode;
        this.hasPrettyErbanNo = user.hasPrettyErbanNo;
        this.hasRegPacket = user.hasRegPacket;
        this.mCarInfo = user.mCarInfo;
        this.userLevelVo = user.userLevelVo;
        this.userGuestCard = user.userGuestCard;
        this.userHeadwear = user.userHeadwear;
        this.userNamePlate = user.userNamePlate;
        this.isBindPhone = user.isBindPhone;
        this.isBindPasswd = user.isBindPasswd;
        this.isBindPaymentPwd = user.isBindPaymentPwd;
        this.isBindAlipay = user.isBindAlipay;
        this.isCertified = user.isCertified;
        this.isBindSecurityPwd = user.isBindSecurityPwd;
        this.isPubBirth = user.isPubBirth;
        this.isCashWhite = user.isCashWhite;
        this.bindType = user.bindType;
        this.newUser = user.newUser;
        this.likedCount = user.likedCount;
        this.emotion = user.emotion;
        this.userRankList = user.userRankList;
        this.privatePhoto = user.privatePhoto;
        this.online = user.online;
        this.roomUid = user.roomUid;
        this.birthStr = user.birthStr;
        this.signture = user.signture;
        this.userVoice = user.userVoice;
        this.voiceDura = user.voiceDura;
        this.userVoiceLegality = user.userVoiceLegality;
        this.listenCount = user.listenCount;
        this.fortune = user.fortune;
        this.region = user.region;
        this.userInRoomUid = user.userInRoomUid;
        this.remainDay = user.remainDay;
        this.nobleUsers = user.nobleUsers;
        this.familyId = user.familyId;
        this.userTagList = user.userTagList;
        this.userInRoom = user.userInRoom;
        this.isLike = user.isLike;
        this.focusStatus = user.focusStatus;
        this.canModifyGender = user.canModifyGender;
        this.isFollowInRoom = user.isFollowInRoom;
        this.guildInfo = user.guildInfo;
        this.cover = user.cover;
        this.personalBackground = user.personalBackground;
        this.userMedal = user.userMedal;
        this.accostTexts = user.accostTexts;
        this.userVipInfo = user.userVipInfo;
    }

    /**
     * Writes only this instance's newUser flag under IS_NEW_USER and creates a HashMap when null
     * is passed. Otherwise it returns the caller's own map, so further entries can be added to the
     * same object.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(IS_NEW_USER, isNewUser());
        return map;
    }

    /**
     * Reads every value from the info argument, not from this instance, so the result depends only
     * on info, and a null info throws on the first getter. Entries already under these keys are
     * overwritten, except the tag list case below.
     */
    public Map<String, Object> toMap(Map<String, Object> map, UserInfo info) {
        if (map == null) {
            map = new HashMap<>();
        }
        // True only when defUser equals USER_TYPE_OFFICIAL: a defUser of 2 gives true, and 0 or 1
        // gives false, while IS_DEF_USER still carries the raw number.
        map.put(IS_OFFICIAL, info.getDefUser() == USER_TYPE_OFFICIAL);
        map.put(IS_NEW_USER, info.isNewUser());
        map.put(IS_DEF_USER, info.getDefUser());
        // The tag list is put only when ListUtils reports it non-empty, so an empty list leaves
        // any earlier USER_TAG_LIST entry in the map untouched.
        if (!ListUtils.isListEmpty(info.getUserTagList())) {
            map.put(USER_TAG_LIST , new ArrayList<>(info.getUserTagList()));
        }
        map.put(HAS_PRETTY, info.isHasPrettyErbanNo());
        map.put(GENDER, info.getGender());
        // USER_ID carries erbanNo, not uid.
        map.put(USER_ID, info.getErbanNo());
        map.put(USER_AVATAR, info.getAvatar());
        return map;
    }


    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }
}
