/*
 * Binds bill record items through the data-binding base adapter, passing it the layout and binding
 * variable ids; convert adds nothing to the base behaviour.
 */
package com.bravatro.hanhan.bills.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public class BillSilverRecordAdapter extends BaseAdapter<BillRecordItemInfo> {
    public BillSilverRecordAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, BillRecordItemInfo item) {
        super.convert(helper, item);
    }
}
