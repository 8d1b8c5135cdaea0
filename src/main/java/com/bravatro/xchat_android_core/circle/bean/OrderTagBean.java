/*
 * A tag holding only a name; Lombok generates its accessors.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 接单标签
 */
@Data
public class OrderTagBean implements Serializable {
    private String name;
}
