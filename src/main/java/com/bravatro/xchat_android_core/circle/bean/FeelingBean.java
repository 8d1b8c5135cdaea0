/*
 * A mood with a name and an int state; Lombok generates its accessors.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 心情
 */
@Data
public class FeelingBean implements Serializable {
    private String name;
    private int state;
}
