/*
 * Each element of billList maps a date key to that date's red packet records.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 按日期分组的红包记录
 */
@Data
public class RedBagListInfo implements Serializable {
    private List<Map<String, List<RedBagInfo>>> billList;
}
