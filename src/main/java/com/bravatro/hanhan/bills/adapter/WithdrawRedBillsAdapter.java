/*
 * Shows withdrawals of red bag funds, filling the withdraw-style fields from the entry's red bag
 * info.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

public class WithdrawRedBillsAdapter extends BillBaseAdapter {

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        RedBagInfo incomeInfo = item.mRedBagInfo;
        if (incomeInfo == null)return;
        helper.setText(R.id.tv_diamondNum, "提现" + incomeInfo.getPacketNum() + "金豆")
                .setText(R.id.tv_date, TimeFormatUtils.formatTimeOfDay(incomeInfo.getCreateTime()));
    }

    /**
     * Passes a null list to the base. Being protected, it can only be called by subclasses or by
     * code in the same package.
     */
    protected WithdrawRedBillsAdapter() {
        super(null);
    }
}
