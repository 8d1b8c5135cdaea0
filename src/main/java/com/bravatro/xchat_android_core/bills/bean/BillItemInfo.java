/*
 * One day's bills as a list of BillInfo plus the day's total, with Lombok-generated accessors.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 一天的账单
 */
@Data
public class BillItemInfo implements Serializable {
    private List<BillInfo> billSearchVos;
    private double totalBill;
}
