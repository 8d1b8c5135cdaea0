/*
 * Extends the room record with banner, panel, ranking and display data for home rows. It carries
 * two separate kinds. getItemType works out BANNER or NORMAL from bannerInfos for the adapter.
 * itemStarType is a stored layout choice among the grid, placeholder and horizontal constants,
 * which this class only stores and returns. Several fields are public, so they can be written
 * directly as well as through their setters. erbanNo, gender and nick are served by overrides of
 * RoomInfo accessors.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeRoom extends RoomInfo implements Serializable, MultiItemEntity {

    /**
     * BANNER and NORMAL are the only values getItemType returns; TYPE_GIRD, TYPE_GIRD_EMPTY and
     * TYPE_LINEAR use 4 to 6, so they never collide with them.
     */
    public static final int BANNER = 1;
    public static final int NORMAL = 2;

    /** 四排 */
    public static final int TYPE_GIRD = 4;
    /** 占位的 */
    public static final int TYPE_GIRD_EMPTY = 5;

    /** 横向的Item */
    public static final int TYPE_LINEAR = 6;

    /**
     * Declared as ArrayList, so setBannerInfos accepts only an ArrayList, unlike topBannerList,
     * which takes any List.
     */
    private ArrayList<BannerBean> bannerInfos;

    /**
     * A plain double with no rounding; it is 0.0 until set.
     */
    private double score;
    private String bannerPic;
    private String bannerName; //名称
    private String skipUri; //跳转地址
    /**
     * Backs the overridden getErbanNo and setErbanNo, so a number set through this class is read
     * back from this field whatever RoomInfo stores.
     */
    private long erbanNo;
    private int bannerId;
    private int bannerType;
    private int displayType;

    private int seqNo;
    private int skipType;

    /**
     * Public, like hasPrettyErbanNo, userLevelVo, nobleUsers and newUser, so it can be assigned
     * without its setter; newUser has no accessor at all.
     */
    public String badge;
    private List<RoomRecommendInfoPanelListBean> panelList;
    private List<BannerBean> topBannerList; //置顶的房间内容
    private int defUser;

    private boolean flowTop;
    public boolean hasPrettyErbanNo;
    public UserLevelVo userLevelVo;
    public NobleInfo nobleUsers;
    public boolean newUser;
    /**
     * Starts as TYPE_LINEAR (6) until setItemStarType changes it. It is independent of
     * getItemType, so by default a banner row still reports TYPE_LINEAR here.
     */
    private int itemStarType = TYPE_LINEAR;

    public String getBadge() {
        return badge;
    }

    public int getBannerId() {
        return bannerId;
    }

    public ArrayList<BannerBean> getBannerInfos() {
        return bannerInfos;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public int getBannerType() {
        return bannerType;
    }

    public int getDefUser() {
        return defUser;
    }

    public int getDisplayType() {
        return displayType;
    }

    @Override
    public long getErbanNo() {
        return erbanNo;
    }

    /**
     * Returns the gender field inherited from RoomInfo; setGender below writes the same field.
     */
    @Override
    public int getGender() {
        return gender;
    }

    public int getItemStarType() {
        return itemStarType;
    }

    /**
     * The type is not stored but worked out from bannerInfos on every call, so replacing
     * bannerInfos moves the row between BANNER and NORMAL. BANNER is returned only when
     * ListUtils.isEmpty(bannerInfos) is false.
     */
    @Override
    public int getItemType() {
        if (!ListUtils.isEmpty(bannerInfos)) {
            return BANNER;
        } else {
            return NORMAL;
        }
    }

    /**
     * Reads the nick field inherited from RoomInfo, which setNick below also writes.
     */
    @Override
    public String getNick() {
        return nick;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public List<RoomRecommendInfoPanelListBean> getPanelList() {
        return panelList;
    }

    public double getScore() {
        return score;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public List<BannerBean> getTopBannerList() {
        return topBannerList;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public boolean isFlowTop() {
        return flowTop;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerInfos(ArrayList<BannerBean> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setFlowTop(boolean flowTop) {
        this.flowTop = flowTop;
    }

    @Override
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    /**
     * Any int is accepted; only 4, 5 and 6 match the layout constants above.
     */
    public void setItemStarType(int itemStarType) {
        this.itemStarType = itemStarType;
    }

    @Override
    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public void setPanelList(List<RoomRecommendInfoPanelListBean> panelList) {
        this.panelList = panelList;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public void setTopBannerList(List<BannerBean> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }
}
