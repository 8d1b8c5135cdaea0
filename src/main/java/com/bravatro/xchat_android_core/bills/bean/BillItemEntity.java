/*
 * A bill list row whose getItemType tells the adapter which layout to use. Each record kind has
 * its own public field, and the row is expected to fill the one that matches its itemType.
 */
package com.bravatro.xchat_android_core.bills.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 账单列表的一项, 按 itemType 取对应的记录
 */
public class BillItemEntity implements MultiItemEntity {
    public String time;
    public ExpendInfo mChargeExpendInfo;
    public IncomeInfo mChatInComeInfo;
    public IncomeInfo mGemInfo;
    public ExpendInfo mGiftExpendInfo;
    public IncomeInfo mGiftInComeInfo;
    public RedBagInfo mRedBagInfo;
    public IncomeInfo mWithdrawInfo;
    private final int itemType;

    /**
     * itemType is fixed at construction and cannot change afterwards.
     */
    public BillItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
