/*
 * Holds a ranking list as entries of the nested Item type. Each entry carries identity, gender, a
 * sequence number and URL for each of three levels, an amount, a ranking, and optional distance,
 * name plate, headwear, room, follow, online and VIP details. Lombok's @Data generates the
 * accessors, equals, hashCode and toString for both classes.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.util.List;

import lombok.Data;

@Data
public class BoxRankInfo {

    private List<Item> rankVos;

    @Data
    public static class Item {

        private long uid;
        private String erbanNo;
        private String nick;
        private String avatar;
        private int gender;
        private int experSeq;
        private String experUrl;
        private int charmSeq;
        private String charmUrl;
        private int wealthSeq;
        private String wealthUrl;
        /**
         * The amount stays a string, and nothing here parses it as a number.
         */
        private String amount;
        private int ranking;

        /**
         * 距离
         */
        private String distance;
        private UserNamePlateInfo userNamePlate;
        private HeadWearInfo userHeadwear;
        /**
         * 用户所在房间
         */
        private UserInRoomInfo userInRoomVo;
        /**
         * 是否关注
         */
        private int isFollowInRoom;

        /**
         * 在线状态
         */
        private int online;
        /**
         * VIP
         */
        private UserVipInfo userVipInfo;

    }
}
