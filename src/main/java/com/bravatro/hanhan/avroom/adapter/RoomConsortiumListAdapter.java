/*
 * Binds UserInfo rows through the base adapter and registers each row's delete icon as a child
 * click, so taps on it go to the base adapter's child-click handling.
 */
package com.bravatro.hanhan.avroom.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class RoomConsortiumListAdapter extends BaseAdapter<UserInfo> {
    public RoomConsortiumListAdapter(int layoutResId, int height) {
        super(layoutResId, height);
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo roomMember) {
        super.convert(holder, roomMember);
        holder.addOnClickListener(R.id.iv_delete);
    }
}
