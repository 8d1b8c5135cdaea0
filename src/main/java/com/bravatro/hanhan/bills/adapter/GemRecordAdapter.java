/*
 * Shows gem records, filling the gem record layout with the converted gem amount, the resulting
 * diamond amount and the time.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;
import java.util.Locale;

public class GemRecordAdapter extends BillBaseAdapter {


    public GemRecordAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_gem_record_item);

    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo gemInfo = item.mGemInfo;
        if (gemInfo == null)return;
        // Both numbers are printed with one decimal in the default locale, so 3.14 shows as "3.1",
        // and a locale with a comma separator prints "3,1".
        helper.setText(R.id.tv_gem_into, String.format(Locale.getDefault(), "%.1f", gemInfo.getGemNum())+"碎钻自动转入")
                .setText(R.id.tv_gem_income, "+" + String.format(Locale.getDefault(), "%.1f", gemInfo.getDiamondNum()))
                .setText(R.id.tv_gem_date, TimeFormatUtils.formatDate(gemInfo.getRecordTime(), "HH:mm:ss"));
    }
}
