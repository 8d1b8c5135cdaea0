/*
 * Binds each NameplateBean into an ItemRoomNameplateDialogBinding row, on top of the generic
 * binding done by BaseAdapter's convert. The layout passed in must inflate to that binding type,
 * or the cast in convert fails.
 */
package com.bravatro.hanhan.room.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomNameplateDialogBinding;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;

public class RoomNameplateDialogListAdapter extends BaseAdapter<NameplateBean> {
    public RoomNameplateDialogListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, NameplateBean item) {
        super.convert(holder, item);
        ItemRoomNameplateDialogBinding binding = (ItemRoomNameplateDialogBinding) holder.getBinding();
        binding.setNameplate(item);
    }
}
