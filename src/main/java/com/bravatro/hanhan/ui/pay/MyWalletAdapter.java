/*
 * Binds each ChargeBean top-up tier to one withdraw_item row, showing its money with a ￥ prefix
 * and marking the row selected from the bean's isSelected flag.
 */
package com.bravatro.hanhan.ui.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;

/**
 * 钱包充值档位
 */
public class MyWalletAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public MyWalletAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        if (item == null) return;
        helper.setText(R.id.item_charge_money, "￥" + item.getMoney());
        // Selection is read from the bean, so the caller has to change isSelected and refresh the
        // row before the highlight changes.
        helper.getView(R.id.select_withdraw).setSelected(item.isSelected);
    }
}
