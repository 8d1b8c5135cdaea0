/*
 * Pairs a nick with a double packetNum amount for one record.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 红包提现滚动记录
 */
@Data
public class RedDrawListInfo implements Serializable {
    private String nick;
    private double packetNum;
}
