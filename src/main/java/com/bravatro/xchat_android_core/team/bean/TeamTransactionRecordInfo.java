package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of a group's weekly bill: who, how much, from what, when.
 */
@Data
public class TeamTransactionRecordInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private double amount;
    private String source;
    private long time;
}
