/*
 * Shows sign-in days in two layouts: item type 1 uses the compact layout and type 2 the large one.
 * currentDay, set through setCurrentDay, is zero-based and is compared with each item's one-based
 * day number to mark that day as past, current or upcoming. The static arrays hold seven per-day
 * drawables in small and large sizes.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.SignInListBean;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<SignInListBean, BaseViewHolder> {

    /**
     * bindMinItem indexes this array by adapter position, so compact items must sit at positions 0
     * to 6.
     */
    public static int[] dayIcons = {R.drawable.ic_sign_1, R.drawable.ic_sign_2, R.drawable.ic_sign_3, R.drawable.ic_sign_4, R.drawable.ic_sign_5, R.drawable.ic_sign_6, R.drawable.ic_sign_7};
    public static int[] dayIconsLarge = {R.drawable.ic_sign_big_1, R.drawable.ic_sign_big_2, R.drawable.ic_sign_big_3, R.drawable.ic_sign_big_4, R.drawable.ic_sign_big_5, R.drawable.ic_sign_big_6, R.drawable.ic_sign_big_7};
    private int currentDay;

    public SignInAdapter(List<SignInListBean> data) {
        super(data);
        addItemType(1, R.layout.list_item_sign_min);
        addItemType(2, R.layout.list_item_sign_max);
    }

    /**
     * After the base bind, convert runs again on the data item at position minus the header count;
     * header positions return early.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(viewHolder, position, payloads);
        if (position - getHeaderLayoutCount() < 0) {
            return;
        }
        convert(viewHolder, getItem(position - getHeaderLayoutCount()));
    }

    /**
     * Only stores the value; rows show it the next time they are bound.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInListBean item) {
        if (item == null) {
            return;
        }

        // Item types other than 1 and 2 bind nothing.
        switch (item.getItemType()) {
            case 1:
                bindMinItem(helper, item);
                break;
            case 2:
                bindMaxItem(helper, item);
                break;
        }

    }

    private void bindMinItem(BaseViewHolder helper, SignInListBean item) {
        FrameLayout flItemMin = helper.getView(R.id.fl_sign_item);
        TextView dateTV = helper.getView(R.id.tv_sign_date);
        TextView signDiamond = helper.getView(R.id.tv_sign_diamond);
        ImageView diamondIV = helper.getView(R.id.iv_sign_diamond);
        ViewGroup rootView = helper.getView(R.id.rl_sign_item);

        int date = item.getHeavenNum();
        diamondIV.setImageResource(dayIcons[helper.getAdapterPosition()]);
        // Enabled is reset to true first, so views that were disabled for a past day show
        // correctly when recycled.
        dateTV.setEnabled(true);
        signDiamond.setEnabled(true);
        rootView.setEnabled(true);
        // For example, with currentDay 2, days 1 and 2 are past (2 > 0 and 2 > 1), day 3 is
        // current (2 == 2), and days 4 onward are upcoming.
        if (currentDay > date - 1) { //该天已过
            dateTV.setEnabled(false);
            signDiamond.setEnabled(false);
            rootView.setEnabled(false);
            dateTV.setSelected(false);
            signDiamond.setSelected(false);
            rootView.setSelected(false);
            helper.itemView.setSelected(false);
        } else if (currentDay == date - 1) { //当前天数
            dateTV.setSelected(true);
            signDiamond.setSelected(true);
            rootView.setSelected(true);
            helper.itemView.setSelected(true);
        } else {
            dateTV.setSelected(false);
            signDiamond.setSelected(false);
            rootView.setSelected(false);
            helper.itemView.setSelected(false);
        }
        dateTV.setText("第" + date + "天");
        signDiamond.setText("红钻+" + item.getRedDiamond());
    }

    private void bindMaxItem(BaseViewHolder helper, SignInListBean item) {
        TextView date = helper.getView(R.id.tv_sign_date);
        TextView diamond = helper.getView(R.id.tv_sign_diamond);
        diamond.setText("红钻+" + item.getRedDiamond());
        int day = item.getHeavenNum();
        // The large item only toggles selection for the current day; it has no disabled state for
        // past days.
        helper.itemView.setSelected(currentDay == day - 1);
        date.setText("第" + item.getHeavenNum() + "天");
    }
}
