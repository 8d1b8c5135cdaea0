/*
 * Reply data for a payout account binding; Lombok @Data generates its accessors, equals and
 * toString.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import lombok.Data;

@Data
public class BindAliInfo {
    private long uid;
    private boolean hasRegPacket;
    private String alipayAccount; // 支付宝账号
    private String alipayAccountName; // 支付宝名
}
