/*
 * Groups a family's customer-service entries under one id, as a list of CustomServiceInfo.
 */
package com.bravatro.xchat_android_core.family.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族客服信息
 */
@Data
public class FamilyCustomServiceInfo implements Serializable {
    private String id;
    private List<CustomServiceInfo> services;
}
