/*
 * Holds a backpack listing: its total gold price and the gift entries.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.util.List;

import lombok.Data;

@Data
public class UserBackpackInfo {
    private long allGoldPrice;
    private List<GiftInfo> userBackpackVos;
}
