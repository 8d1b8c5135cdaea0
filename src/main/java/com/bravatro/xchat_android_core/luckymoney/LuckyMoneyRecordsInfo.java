package com.bravatro.xchat_android_core.luckymoney;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A lucky-money packet with the claims made on it.
 */
@Data
public class LuckyMoneyRecordsInfo implements Serializable {
    private LuckyMoneyInfo redPacket;
    private List<LuckyMoneyUserInfo> records;
}
