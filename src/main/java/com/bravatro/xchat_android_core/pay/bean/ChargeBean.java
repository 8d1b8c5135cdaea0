/*
 * Holds one recharge option: a product id, a selection flag and an int money amount.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 充值档位
 */
@Data
public class ChargeBean implements Serializable {
    public int chargeProdId;
    public boolean isSelected;
    private int money;
}
