/*
 * A game offered in a family: display name, icon image and its link.
 */
package com.bravatro.xchat_android_core.family.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族游戏
 */
@Data
public class FamilyGameInfo implements Serializable {
    private String name;
    private String icon;
    private String link;
}
