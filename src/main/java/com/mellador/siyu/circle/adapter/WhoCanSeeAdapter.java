/*
 * Shows a list of visibility choices, each row with a name, a description and a check box. One
 * selected id is kept in checkedId, and a row appears checked when its id equals that value.
 * Toggling a box updates checkedId and reports the new state, id and item name to an optional
 * listener.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.WhoCanSeeBean;

/**
 * 谁可以看的列表
 */

public class WhoCanSeeAdapter extends BaseQuickAdapter<WhoCanSeeBean, BaseViewHolder> {
    /**
     * Starts at 0 until setCheckedId is called; set to -1 whenever a box is unchecked.
     */
    private int checkedId;
    private OnSelectionChangedListener listener;

    public WhoCanSeeAdapter() {
        super(R.layout.item_who_can_see);
    }

    @Override
    protected void convert(BaseViewHolder helper, WhoCanSeeBean item) {
        if (item == null) return;

        // The old check listener is cleared before setChecked, so restoring state on a recycled
        // row does not fire the callback bound for the previous item.
        helper.setText(R.id.tv_see_name, item.getName())
                .setText(R.id.tv_see_desc, item.getDescribe())
                .setOnCheckedChangeListener(R.id.chk_see, null)
                .setChecked(R.id.chk_see, item.getId() == checkedId)
                .setOnCheckedChangeListener(R.id.chk_see, (buttonView, isChecked) -> {
                    if (isChecked) {
                        checkedId = item.getId();
                    } else {
                        checkedId = -1;
                    }
                    if (listener != null) {
                        listener.onSelectionChanged(isChecked, checkedId, item.getName());
                    }
                });
    }

    /**
     * Changes only the stored id; rows already on screen keep their boxes until they are bound
     * again.
     */
    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        /**
         * Receives the new checked state, the current checkedId (-1 after unchecking) and the
         * item's name.
         */
        void onSelectionChanged(boolean isChecked, int columnId, String columnHint);
    }
}
