package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 大牌 个人资料卡
 */
@Getter
@Setter
public class UserDataCardInfo implements Serializable {
    /**
     * uid and erbanNo are long here but int in SimpleLevelUserInfo, so copying values from this
     * class into that one needs a narrowing cast.
     */
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    //用户性别 1-男，2-女
    private int gender;
    //用户简介
    private String userDesc;
    //兴趣标签
    private List<PersonLabelListBean> hobbyLabelList;
    //最近玩过 0:表示从来没有玩过 非0:表示玩过
    private String recentlyPaly;
    //动态信息
    private List<CommonMomentsVo> momentsVos;
    //用户在房间的信息
    private UserInRoomInfo userInRoom;

    /**
     * Emptiness of momentsVos is decided by ListUtils.isEmpty rather than by a direct null or size check
     * here.
     */
    public boolean isMomentsEmpty() {
        return ListUtils.isEmpty(momentsVos);
    }

    /**
     * momentLocationInfo starts as a fresh instance, not null. topSep starts at 0, which is none
     * of the categories 1 to 3, until it is set.
     */
    @Getter
    @Setter
    public static class CommonMomentsVo implements Serializable{

        //动态ID
        private String id;
        //动态UID
        private long uid;
        //所有的附件：图片
        private List<String> attachmentsUrl;
        //动态文本
        private String text;
        //动态类型
        private List<Integer> momentTypes;
        //动态创建时间
        private long createAt;
        //动态更新时间
        private long updateAt;
        //状态 0:初始化 1:删除
        private int status;
        //隐私
        private int privacy;

        //动态合法性
        private int legality;
        //资源宽
        private int resourceWidth;
        //资源高
        private int resourceHeight;
        //是否是机器发布
        private int isRobot;

        //地址信息
        private MomentLocationInfo momentLocationInfo = new MomentLocationInfo();

        //排序字段
        private long visits = 0L;

        //区分大类 1：置顶，2: 精华动态 3：普通动态
        private int topSep = 0;

        //普通动态或者宝箱动态都统一成普通的
        private boolean normal = true;
    }
}
