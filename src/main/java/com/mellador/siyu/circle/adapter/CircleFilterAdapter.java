/*
 * Shows a single-choice row of filter names, marking the chosen one through the TextView's
 * selected state. selectPosition leaves exactly one entry in the array and redraws every row, and
 * convert checks each row's adapter position against it.
 */
package com.mellador.siyu.circle.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.CircleFilterBean;

public class CircleFilterAdapter extends BaseQuickAdapter<CircleFilterBean, BaseViewHolder> {

    /**
     * key是position，value是position
     */
    private SparseIntArray selectedPositions = new SparseIntArray();

    public CircleFilterAdapter() {
        super(R.layout.item_filter_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFilterBean item) {
        TextView view = helper.getView(R.id.tv_circle_filter_name);
        view.setText(item.getName());

        // -99 is only the default for a missing key; any stored key marks the row selected.
        if (selectedPositions.get(helper.getAdapterPosition(), -99) != -99) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
    }

    public void selectPosition(int position) {
        selectedPositions.clear();
        selectedPositions.put(position, position);
        notifyDataSetChanged();
    }
}
