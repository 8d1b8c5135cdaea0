/*
 * The fields are public, yet Lombok @Data also generates accessors for them; isSelected holds
 * selection state beside the tier's id, name and diamond amount.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 兑换档位
 */
@Data
public class WithdrwaListInfo implements Serializable {
    public int cashProdId;
    public String cashProdName;
    public double diamondNum;
    public boolean isSelected;
}
