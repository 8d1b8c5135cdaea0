/*
 * One visibility option for a moment: numeric id, display name and description.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态可见范围
 */
@Data
public class WhoCanSeeBean implements Serializable {
    private int id;
    private String name;
    private String describe;
}
