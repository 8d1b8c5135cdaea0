/*
 * Serializable nearby post with the poster's user info, post text, city and photo paths; Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.msg.nearby;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NearbyInfo implements Serializable {

    /**
     * 用户基本信息
     */
    private UserInfo userInfo;
    /**
     * 动态文字
     */
    private String content;
    /**
     * 所在城市
     */
    private String location;
    private List<String> photos;//图片路径

}
