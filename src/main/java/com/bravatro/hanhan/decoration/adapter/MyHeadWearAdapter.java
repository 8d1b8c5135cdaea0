/*
 * Binds the user's headwear items, highlighting the row at selectedPosition and showing a check
 * mark on items that are used. setHeadWearUsed rewrites the used flags across the adapter's data
 * and moves the selection to the matched item before rebinding all rows.
 */
package com.bravatro.hanhan.decoration.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

/**
 * description : 我的头饰
 */
public class MyHeadWearAdapter extends BaseAdapter<HeadWearInfo> {

    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public MyHeadWearAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, HeadWearInfo item) {
        super.convert(helper, item);
        helper.setVisible(R.id.view, helper.getAdapterPosition() == selectedPosition)
                .setVisible(R.id.iv_select, item.isUsed());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Matches by headwear id: the match gets the given flag and becomes selected, and when used is
     * true every other id is set to false. For example, ids [2,3] with 2 used and
     * setHeadWearUsed(headwear 3, true) give [false,true] and select row 1. With used false, only
     * the match changes.
     */
    public void setHeadWearUsed(HeadWearInfo headWear, boolean used) {
        if (ListUtils.isEmpty(mData)) return;
        for (int i = 0; i < mData.size(); i++) {
            HeadWearInfo item = mData.get(i);
            if (headWear.getHeadwearId() == item.getHeadwearId()) {
                selectedPosition = i;
                item.setUsed(used  );
            } else {
                item.setUsed(used ? false : item.isUsed());
            }
        }
        RecyclerView recyclerView = getRecyclerView();
        // The flags are already updated at this point; a detached adapter simply skips the
        // refresh.
        if (recyclerView == null) return;
        int childCount = recyclerView.getChildCount();
        notifyDataSetChanged();
    }

}
