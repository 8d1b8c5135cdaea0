/*
 * One family customer-service entry: a type code, the user id and content text.
 */
package com.bravatro.xchat_android_core.family.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族客服
 */
@Data
public class CustomServiceInfo implements Serializable {
    private int type;
    private String uid;
    private String content;
}
