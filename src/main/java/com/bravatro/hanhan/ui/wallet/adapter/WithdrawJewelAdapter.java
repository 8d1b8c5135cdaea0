/*
 * Binds withdrawal product entries to the shared withdraw_item layout by splitting each product
 * name into an amount and a cost, then mirrors the item's isSelected flag onto the row container.
 */
package com.bravatro.hanhan.ui.wallet.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

public class WithdrawJewelAdapter extends BaseQuickAdapter<WithdrwaListInfo, BaseViewHolder> {

    public WithdrawJewelAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrwaListInfo item) {
        if (item == null) return;

        try {
            // Splits on the literal separator, so "100钻=￥10" gives arr[0]="100" and arr[1]="10". A
            // name without the separator yields a one-element array and arr[1] throws; a null name
            // throws too. Both fall into the catch.
            String[] arr = item.cashProdName.split("钻=￥");
            helper.setText(R.id.item_charge_gold, arr[1]);
            helper.setText(R.id.item_charge_money, "消耗" + arr[0] + "黑豆");
        } catch (Exception e) {
            //名称格式不符时直接显示原始名称
            helper.setText(R.id.item_charge_gold, item.cashProdName);
        }

        // Selection state lives on the data item, so each rebind restores the highlight when a
        // recycled row is reused.
        RelativeLayout itemView = (RelativeLayout) helper.getView(R.id.select_withdraw);
        itemView.setSelected(item.isSelected);
    }
}
