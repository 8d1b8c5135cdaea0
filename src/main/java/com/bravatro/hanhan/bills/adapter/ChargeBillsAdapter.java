/*
 * Shows charge entries, registering the charge layout for detail rows and filling it from the
 * entry's charge expense info.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public class ChargeBillsAdapter extends BillBaseAdapter {


    public ChargeBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_charge_bills_item);

    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        ExpendInfo expendInfo = item.mChargeExpendInfo;
        // A row without charge info sets nothing, so its views keep whatever text the reused view
        // last held.
        if (expendInfo == null)return;
        // Only the time of day is shown, because the date sits in the preceding title row.
        helper.setText(R.id.tv_gold, "充值" + expendInfo.getGoldNum() + "金豆")
                .setText(R.id.tv_money, expendInfo.getShowStr())
                .setText(R.id.tv_charge_time, TimeFormatUtils.formatTimeOfDay(expendInfo.getRecordTime()));
    }
}
