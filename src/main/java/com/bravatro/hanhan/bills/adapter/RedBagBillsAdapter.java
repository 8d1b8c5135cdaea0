/*
 * Shows red bag entries using the charge bill layout. The type text goes in the gold field, the
 * packet amount in the money field and the creation time in the time field.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public class RedBagBillsAdapter extends BillBaseAdapter {


    public RedBagBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_charge_bills_item);

    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        RedBagInfo redBagInfo = item.mRedBagInfo;
        if (redBagInfo == null) {
            return;
        }
        // The money field gets a "+" prefix and a currency suffix, so packetNum 5 shows as "+5元".
        helper.setText(R.id.tv_gold, redBagInfo.getTypeStr())
                .setText(R.id.tv_money, "+" + redBagInfo.getPacketNum() + "元")
                .setText(R.id.tv_charge_time, TimeFormatUtils.formatTimeOfDay(redBagInfo.getCreateTime()));
    }
}
