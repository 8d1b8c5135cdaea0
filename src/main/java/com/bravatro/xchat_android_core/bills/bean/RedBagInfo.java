/*
 * Red packet record: creation time, amount as a double and a type label.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 红包记录
 */
@Data
public class RedBagInfo implements Serializable {
    private long createTime;
    private double packetNum;
    private String typeStr;
}
