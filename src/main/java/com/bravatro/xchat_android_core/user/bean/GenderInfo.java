/*
 * Lombok @Data bean pairing a numeric id with its display name.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 性别选项
 */
@Data
public class GenderInfo implements Serializable {
    private int id;
    private String name;
}
