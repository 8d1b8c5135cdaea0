/*
 * Base for bill lists that mix date title rows with detail rows. The constructor registers type 1
 * with the title layout, and each subclass registers its own type 2 layout. convert draws the date
 * for type 1 rows and passes type 2 rows to convertDetail, which each subclass fills.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public abstract class BillBaseAdapter extends BaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

    public BillBaseAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(1, R.layout.list_income_gift_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemEntity item) {
        if (item == null) {
            return;
        }
        // 1: date title row, 2: detail row
        switch (item.getItemType()) {
            case 1:
                // time is parsed as a long, so a null or non-numeric time throws here instead of
                // leaving the title blank.
                helper.setText(R.id.tv_date, TimeFormatUtils.formatDate(Long.parseLong(item.time), "yyyy-MM-dd"));
                break;
            case 2:
                convertDetail(helper, item);
                break;
        }
    }

    public abstract void convertDetail(BaseViewHolder helper, BillItemEntity item);
}
