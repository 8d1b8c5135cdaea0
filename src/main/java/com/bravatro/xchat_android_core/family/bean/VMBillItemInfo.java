package com.bravatro.xchat_android_core.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * A row of the bill list: itemType 1 is a BillDateDivInfo header, 2 a TransactionRecordInfo,
 * 3 the empty placeholder.
 */
@Data
public class VMBillItemInfo<T> implements MultiItemEntity {
    private final int itemType;
    private T data;

    public VMBillItemInfo(int itemType) {
        this.itemType = itemType;
    }
}
