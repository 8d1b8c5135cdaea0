package com.bravatro.xchat_android_core.luckymoney;

import java.io.Serializable;

import lombok.Data;

/**
 * One claim of a lucky-money packet; luckiest marks the largest share.
 */
@Data
public class LuckyMoneyUserInfo implements Serializable {
    private String uid;
    private String nick;
    private String avatar;
    private double amount;
    private long createTime;
    private boolean luckiest;
}
