/*
 * Binds a list of gift records through the data-binding base adapter and adds nothing to its
 * behaviour.
 */
package com.bravatro.hanhan.avroom.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;

public class GiftRecordAdapter extends BaseAdapter<GiftRecordInfo> {


    /**
     * Passes the item layout and the binding variable id straight to the base adapter.
     */
    public GiftRecordAdapter(int layoutResId, int BR) {
        super(layoutResId, BR);
    }

    @Override
    protected void convert(BindingViewHolder viewHolder, GiftRecordInfo item) {
        super.convert(viewHolder, item);
    }

}
