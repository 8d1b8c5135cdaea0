/*
 * One bill entry: diamond, gold and paid amounts as doubles, a record time and display text.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 一条账单
 */
@Data
public class BillInfo implements Serializable {
    private double diamondNum;
    private double actualAmount;
    private long recordTime;
    private String showStr;
    private double goldNum;
}
