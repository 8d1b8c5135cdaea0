/*
 * Spending record: gift name and picture, gold amount as a long, time, display text and recipient
 * nickname.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 支出记录
 */
@Data
public class ExpendInfo implements Serializable {
    private String giftName;
    private String giftPic;
    private long goldNum;
    private long recordTime;
    private String showStr;
    private String targetNick;
}
