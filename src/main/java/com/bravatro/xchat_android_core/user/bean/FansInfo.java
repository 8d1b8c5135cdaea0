/*
 * Lombok @Data entry for one user in a fan list, carrying profile display fields. nobleUsers,
 * userLevelVo and newUser are public fields; the rest are reached through the generated accessors.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 粉丝列表返回数据
 */
@Data
public class FansInfo implements Serializable {
    private long uid;
    private boolean valid;//有效

    private String avatar;//头像
    private String nick;//昵称
    public NobleInfo nobleUsers;//贵族信息
    public UserLevelVo userLevelVo;//用户等级
    public boolean newUser;//是否为新用户
    private int gender;//性别
    private String userDesc;//描述
    private List<String> userTagList;
    private long birth;//生日
    private int defUser;

}
