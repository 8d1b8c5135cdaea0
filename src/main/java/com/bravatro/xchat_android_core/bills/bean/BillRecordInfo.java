/*
 * Each element of billList maps a date key to that day's BillItemInfo; totalRmb is the overall
 * settled amount for the page.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 账单明细一页：按日期分组的账单和结算总额
 */
@Data
public class BillRecordInfo implements Serializable {
    private double totalRmb;
    private List<Map<String, BillItemInfo>> billList;
}
