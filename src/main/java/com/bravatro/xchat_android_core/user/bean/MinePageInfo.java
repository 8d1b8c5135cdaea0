/*
 * Holds the profile, social counts, decorations, wallet and display flags for the user's own page
 * as one serializable data object, with accessors generated by Lombok.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so callers reach the private
 * fields only through these accessors.
 */
@Data
public class MinePageInfo implements Serializable {
    public long uid;
    public long erbanNo;
    public String userDesc;
    public int gender;
    public String avatar;
    public String nick;
    public long followNum;
    public long fansNum;
    public UserLevelVo userLevelVo;
    public HeadWearInfo userHeadwear; //头饰
    public UserNamePlateInfo userNamePlate; //名牌
    public long momentCount; //动态数量
    public WalletInfo userPurse; // 钱包信息

    private List<BannerBean> banners; //banner
    /**
     * Because this is an int, Lombok names its getter getIsFollowInRoom.
     */
    private int isFollowInRoom; //房间内是否关注
    public boolean isJoinGuild;//  是否已加入公会  true 是  false 否
    public List<String> userTagList;
    /**
     * For boolean fields starting with "is", Lombok drops the prefix in the setter, giving
     * setShowGuildAnchor.
     */
    private boolean isShowGuildAnchor; //是否显示公会主播
    private boolean isShowGuildIntegral;//是否显示公会积分
    private UserVipInfo userVipInfo; //会员信息
    private boolean isHideUserId; //是否隐藏ID

}
