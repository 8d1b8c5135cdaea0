/*
 * Shows the users who liked a record in RecordAdapter's horizontal strip; binding is left wholly
 * to BaseAdapter, using the layout and variable id given to the constructor.
 */
package com.mellador.siyu.circle.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

public class ThumbPhotoAdapter extends BaseAdapter<RecordBean.SendUserBean> {
    public ThumbPhotoAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean.SendUserBean item) {
        super.convert(helper, item);
    }
}
