/*
 * Binds the user's background items, marking the row at selectedPosition, registering the
 * try-drive child for clicks, and showing the dynamic icon only when the item has an effect.
 */
package com.bravatro.hanhan.decoration.adapter;

import android.text.TextUtils;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class MyBgAdapter extends BaseAdapter<BgInfo> {

    private int selectedPosition;

    @Override
    protected void convert(BindingViewHolder helper, BgInfo item) {
        super.convert(helper, item);
        // TextUtils.isEmpty treats both null and "" as empty, so an item with no effect hides
        // iv_dynaic.
        helper.setVisible(R.id.view_select, selectedPosition == helper.getAdapterPosition())
                .addOnClickListener(R.id.tv_try_drive)
                .setVisible(R.id.iv_dynaic, !TextUtils.isEmpty(item.getEffect()));
    }

    protected MyBgAdapter() {
        super(0, 0);
    }
}
