/*
 * Holds a user's profile as a Serializable bean, with Lombok's @Data generating accessors, equals,
 * hashCode and toString for its fields. The one hand-written method, getAge, derives whole years
 * from the birth timestamp against the current clock. Nested static beans carry the moments
 * summary, gift wall totals and hobby labels.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
public class UserDetail implements Serializable {

    private long uid;
    private long erbanNo;
    private String userDesc;
    private String avatar;
    private int gender;
    /**
     * 生日
     */
    private long birth;

    /**
     * Treats birth as epoch milliseconds read in the device's default time zone, and returns 0
     * when that moment is after now.
     */
    public int getAge() {
        Date date=new Date(birth);
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(date)) {
            return 0;
        }
        // The current year, month and day must be read here, because the same Calendar is moved to
        // the birth date below.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the plain year difference and subtracts one if this year's birthday has not
        // arrived. For example, a difference of 24 in the same month, with today's day 14 before
        // birth day 15, gives 23.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayNow < dayBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    private String nick;
    private UserLevelVo userLevelVo;
    private HeadWearInfo userHeadwear;  // 头饰
    private UserNamePlateInfo userNamePlate;
    /**
     * 1:关注 必出现, 2: 直播间内点击关注且已关注
     */
    private int isFollowInRoom;
    private int online;
    private int followNum;
    private int fansNum;
    private UserDetailMomentVoBean userDetailMomentVo;
    private UserDetailMedalVo userDetailMedalVo;
    private GiftWallVoBean giftWallVo;
    private int isLike;
    private List<PersonLabelListBean> personLabelList;
    private List<HobbyLabelListBean> hobbyLabelList;
    private String userVoice;
    private int voiceDura;
    private UserInRoomInfo userInRoom;
    private List<UserPhoto> privatePhoto;
    private UserAttachInfo privateVideo;
    private UserAttachInfo privateSound;
    /**
     * 昵称旁的标志
     * {@link UserLocationInfo}
     */
    private UserLocationInfo userLocationInfo;
    /**
     * 是否开启定位展示
     */
    private boolean isOpenLocationShow;
    /** 是否发送金币壳礼物 */
    private boolean isSendGoldWhite;
    /**
     * Although public, this field and userTagList still get Lombok getters and setters.
     */
    public GuildInfo guildInfo;
    public List<String> userTagList;  //房间标签
    private boolean anchor;    //用户是否是主播
    //从哪个公会认证而来的认证主播
    private SimpleUserInfo userGuildPartnerVo;
    //头像动画是否开启
    private boolean avatarAnime;
    /** VIP信息 */
    private UserVipInfo userVipInfo;

    /**
     * 设置过隐身
     */
    private boolean isHideUserId;

    /**
     * 超管有禁止关注状态
     */
    private boolean isForbidFollowing;

    @Data
    public static class UserDetailMomentVoBean implements Serializable {
        private long uid;
        private int momentsCount;
        private List<String> momentUrls;
    }

    @Data
    public static class GiftWallVoBean implements Serializable {
        private int giftKind;
        private int giftNum;
        private List<GiftWallInfo> itemVos;
    }

    @Data
    @ToString
    public static class HobbyLabelListBean implements Serializable {
        private int id;
        private int parentId;
        private int type;
        private String name;
        private String url;
        private int seqNo;
        private int status;
        private String createTime;
    }

}
