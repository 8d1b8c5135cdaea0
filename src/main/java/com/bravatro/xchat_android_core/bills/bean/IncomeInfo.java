/*
 * Income record with fields for gifts, diamonds, gems, gold and money, plus the nickname and
 * avatar of both parties. Lombok's @Data generates accessors for every field.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 收入记录
 */
@Data
public class IncomeInfo implements Serializable {
    private double amount;
    private double diamondNum;
    private double gemNum;
    private String giftName;
    private String giftPic;
    private long goldNum;
    private double money;
    private long recordTime;
    private String targetAvatar;
    private String targetNick;
    private String userAvatar;
    private String userNick;
}
