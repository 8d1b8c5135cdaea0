package com.bravatro.xchat_android_core.family.bean.response.moneyManagement;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族币管理
 */
@Data
public class FamilyMoneyManagementInfo implements Serializable {
    private double totalAmount;
}
