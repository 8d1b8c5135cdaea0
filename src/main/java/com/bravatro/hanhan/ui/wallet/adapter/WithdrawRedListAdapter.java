/*
 * Binds red-packet withdrawal options to the same withdraw_item layout used for jewel withdrawals.
 * Each row shows only the packet number, with the secondary money line hidden. The item's
 * isSelected flag drives the selected state of the row container and of the amount text, and
 * chooses between a white and a black currency icon.
 */
package com.bravatro.hanhan.ui.wallet.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;

public class WithdrawRedListAdapter extends BaseQuickAdapter<WithdrawRedListInfo, BaseViewHolder> {

    public WithdrawRedListAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRedListInfo item) {
        if (item == null) return;

        // Concatenating with an empty string hands setText a String, so the packet number is shown
        // as text.
        helper.setText(R.id.item_charge_gold, item.getPacketNum() + "");
        // The layout is shared with the jewel list, so the cost line it needs is hidden here.
        helper.getView(R.id.item_charge_money).setVisibility(View.GONE);

        RelativeLayout itemView = (RelativeLayout) helper.itemView.findViewById(R.id.select_withdraw);
        itemView.setSelected(item.isSelected);

        TextView money = (TextView) helper.getView(R.id.item_charge_gold);
        money.setSelected(item.isSelected);
        // The left-hand icon swaps with selection: white when selected, black otherwise. The other
        // three drawable slots are cleared with 0.
        money.setCompoundDrawablesWithIntrinsicBounds(item.isSelected ? R.drawable.ic_rmb_white : R.drawable.ic_rmb_black, 0, 0, 0);
    }
}
