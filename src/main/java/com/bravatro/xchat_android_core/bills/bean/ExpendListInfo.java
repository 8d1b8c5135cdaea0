/*
 * Each element of billList maps a date key to that date's spending records.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 按日期分组的支出记录
 */
@Data
public class ExpendListInfo implements Serializable {
    private List<Map<String, List<ExpendInfo>>> billList;
}
