/*
 * Lists friend-filter names and marks at most one row as selected, keyed by its adapter position.
 */
package com.bravatro.hanhan.home.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.FriendFilterBean;

public class MixFriendFilterAdapter extends BaseQuickAdapter<FriendFilterBean, BaseViewHolder> {

    /**
     * A position counts as selected if it has any key here; the stored value is only compared
     * against the -99 default.
     */
    private final SparseIntArray selectedPositions;


    public MixFriendFilterAdapter() {
        super(R.layout.item_friend_filter);
        selectedPositions = new SparseIntArray();
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendFilterBean item) {
        TextView tvFriendFilterName = holder.getView(R.id.tv_friend_filter_name);
        tvFriendFilterName.setText(item.getName());
        // Example: after selectPosition(2), only the row at adapter position 2 finds a key and
        // shows as selected.
        tvFriendFilterName.setSelected(selectedPositions.get(holder.getAdapterPosition(), -99) != -99);
    }

    public void selectPosition(int position) {
        // Clearing first keeps a single selection, and notifyDataSetChanged rebinds every row so
        // the previously selected one is cleared too.
        selectedPositions.clear();
        selectedPositions.put(position, position);
        notifyDataSetChanged();
    }
}
