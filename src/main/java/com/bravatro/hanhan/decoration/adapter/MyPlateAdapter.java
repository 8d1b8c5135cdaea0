/*
 * Binds the user's plate items, showing the highlight view on the row whose adapter position
 * equals selectedPosition and the check mark on each item marked used.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class MyPlateAdapter extends BaseAdapter<MyPlateInfo> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public MyPlateAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyPlateInfo item) {
        super.convert(helper, item);
        helper.setVisible(R.id.view, helper.getAdapterPosition() == selectedPosition)
                .setVisible(R.id.iv_select, item.isUsed());
    }

    /**
     * Only stores the value; the displayed highlight changes on the next bind of the affected
     * rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
