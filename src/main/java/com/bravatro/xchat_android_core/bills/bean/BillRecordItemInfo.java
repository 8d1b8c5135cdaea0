/*
 * A flattened row that pairs a time label and a day total with one BillInfo.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 账单明细列表的一项
 */
@Data
public class BillRecordItemInfo implements Serializable {
    private String time;
    private double totalBill;
    private BillInfo billInfo;
}
