/*
 * A filter option with an id and a display name; Lombok generates its accessors.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态筛选项
 */
@Data
public class CircleFilterBean implements Serializable {
    private int id;
    private String name;
}
