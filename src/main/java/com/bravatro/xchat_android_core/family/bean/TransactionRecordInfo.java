package com.bravatro.xchat_android_core.family.bean;

import lombok.Data;

/**
 * One transaction row of the family currency bill; data is the amount.
 */
@Data
public class TransactionRecordInfo {
    private long uid;
    private String avatar;
    private String title;
    private String desc;
    private String date;
    private double data;
    private String moneyName;
    private int type;
}
