/*
 * Adapter for received red-packet records. Its convert only delegates to BaseAdapter.convert, so
 * all row binding is whatever the base binding adapter does with each item.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

public class RedReceiveAdapter extends BaseAdapter<ReceiveRecordListBean> {

    public RedReceiveAdapter(int layoutResId, int layoutHeaderResId) {
        super(layoutResId, layoutHeaderResId);
    }

    @Override
    protected void convert(BindingViewHolder helper, ReceiveRecordListBean item) {
        super.convert(helper, item);
    }
}
