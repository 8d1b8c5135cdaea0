/*
 * Describes a red packet: a double amount, a name, a double charge bonus and an int registerCout.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 红包
 */
@Data
public class RedPacketInfo implements Serializable {
    private double packetNum;
    private String packetName;
    private double chargeBonus;
    private int registerCout;
}
