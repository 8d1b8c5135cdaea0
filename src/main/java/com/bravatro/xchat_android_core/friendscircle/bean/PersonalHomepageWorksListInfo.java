/*
 * One work on a personal homepage: id, status code, cover image, text content and play count.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 个人主页的作品
 */
@Data
public class PersonalHomepageWorksListInfo implements Serializable {
    private String id;
    private int status;
    private String cover;
    private String content;
    private int playCount;
}
