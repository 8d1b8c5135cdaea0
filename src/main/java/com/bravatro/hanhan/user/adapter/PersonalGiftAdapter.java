/*
 * Binds GiftWallInfo items through the data-binding BaseAdapter, which receives the layout and
 * binding-variable ids; convert adds nothing to the inherited binding.
 */
package com.bravatro.hanhan.user.adapter;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;

public class PersonalGiftAdapter extends BaseAdapter<GiftWallInfo> {

    public PersonalGiftAdapter(int layoutId, int variableid) {
        super(layoutId, variableid);
    }

    @Override
    protected void convert(BindingViewHolder helper, GiftWallInfo item) {
        super.convert(helper, item);
    }
}
