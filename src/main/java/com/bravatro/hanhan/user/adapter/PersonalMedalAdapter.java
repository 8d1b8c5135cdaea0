/*
 * Binds UserDetailMedalInfo items through the data-binding BaseAdapter with the given layout and
 * variable ids; convert only runs the inherited binding.
 */
package com.bravatro.hanhan.user.adapter;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

public class PersonalMedalAdapter extends BaseAdapter<UserDetailMedalInfo> {
    public PersonalMedalAdapter(int layoutId, int variableid) {
        super(layoutId, variableid);
    }

    @Override
    protected void convert(BindingViewHolder helper, UserDetailMedalInfo item) {
        super.convert(helper, item);
    }
}
