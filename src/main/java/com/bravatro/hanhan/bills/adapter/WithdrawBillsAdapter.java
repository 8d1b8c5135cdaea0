/*
 * Shows withdrawal entries, filling the withdraw layout from the entry's withdraw info with the
 * time of day, the amount withdrawn and the money received.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public class WithdrawBillsAdapter extends BillBaseAdapter {

    public WithdrawBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_withdraw_bills_item);
    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo incomeInfo = item.mWithdrawInfo;
        if (incomeInfo == null)return;

        // The amount and the money come from separate fields and are not computed here. The money
        // gets a "+" prefix, so money 12 shows as "+12元".
        helper.setText(R.id.tv_date, TimeFormatUtils.formatTimeOfDay(incomeInfo.getRecordTime()))
                .setText(R.id.tv_diamondNum, "提现" + incomeInfo.getAmount() + "黑豆")
                .setText(R.id.tv_money, "+" + incomeInfo.getMoney() + "元");
    }
}
