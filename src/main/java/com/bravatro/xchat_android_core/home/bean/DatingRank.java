/*
 * A ranking pair: a user and their partner. The two nested types have identical fields (avatar,
 * gender and headwear) but remain separate classes.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import lombok.Data;

/**
 * 相亲排行的一对：用户和他的另一半
 */
@Data
public class DatingRank {
    private UserBean user;
    private LoverUserBean loverUser;

    @Data
    public static class LoverUserBean {
        private String avatar;
        private int gender;
        private HeadWearInfo userHeadwear;
    }

    @Data
    public static class UserBean {
        private String avatar;
        private int gender;
        private HeadWearInfo userHeadwear;
    }
}
