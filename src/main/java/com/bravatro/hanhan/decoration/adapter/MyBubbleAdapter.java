/*
 * Binds the user's bubble items with item_bg_bubble, highlighting the row at selectedPosition and
 * showing a check mark on items marked used. setBubbleUsed rewrites the used flags across the
 * whole list, then rebinds every row.
 */
package com.bravatro.hanhan.decoration.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class MyBubbleAdapter extends BaseAdapter<BubbleInfo> {

    /**
     * -1 matches no bound row, so nothing is highlighted until setBubbleUsed selects an item.
     */
    private int selectedPosition = -1;

    public MyBubbleAdapter() {
        super(R.layout.item_bg_bubble, 12);
    }

    @Override
    protected void convert(BindingViewHolder helper, BubbleInfo item) {
        super.convert(helper, item);
        helper.setVisible(R.id.view, helper.getBindingAdapterPosition() == selectedPosition)
                .setVisible(R.id.iv_select,item.isUsed());
    }

    /**
     * Matches by id: the match becomes selected and gets the given flag, and when used is true
     * every other item is cleared. For example, ids [4,8] with 4 used and setBubbleUsed(bubble 8,
     * true) give used [false,true] and select row 1.
     */
    public void setBubbleUsed(BubbleInfo carInfo, boolean used) {
        if (ListUtils.isEmpty(mData)) return;
        for (int i = 0; i < mData.size(); i++) {
            BubbleInfo item = mData.get(i);
            if (carInfo.getId() == item.getId()) {
                selectedPosition = i;
                item.setUsed(used);
            } else {
                item.setUsed(used ? false : item.isUsed());
            }
        }
        RecyclerView recyclerView = getRecyclerView();
        // The data is still updated when the adapter is not attached; only the refresh is skipped.
        if (recyclerView == null) return;
        notifyDataSetChanged();
    }
}
