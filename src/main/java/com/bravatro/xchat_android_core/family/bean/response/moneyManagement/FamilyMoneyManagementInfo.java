/*
 * Family currency summary: balance, currency name, the viewer's position, and a nested pair of
 * income and cost figures.
 */
package com.bravatro.xchat_android_core.family.bean.response.moneyManagement;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族币管理
 */
@Data
public class FamilyMoneyManagementInfo implements Serializable {
    private double totalAmount;
    private String moneyName;
    /**
     * 10 为族长
     */
    private int position;
    private IncomeAndCost incomeAndCost;

    /**
     * Income and cost, both held as doubles.
     */
    @Data
    public static class IncomeAndCost implements Serializable {
        private double income;
        private double cost;
    }
}
