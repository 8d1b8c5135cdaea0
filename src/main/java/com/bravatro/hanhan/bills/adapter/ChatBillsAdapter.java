/*
 * Shows chat income entries, pairing two users' nicknames and avatars with an amount. The
 * constructor registers the detail layout, and convertDetail fills it from the entry's chat income
 * info.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public class ChatBillsAdapter extends BillBaseAdapter {


    public ChatBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_order_bills_item);

    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo incomeInfo = item.mChatInComeInfo;
        if (incomeInfo == null) {
            return;
        }
        // A nonzero gold number is shown as is with the expense label, while zero shows the amount
        // with a plus sign and the income label; for example, goldNum 0 and amount 5 gives "+5".
        // Nicknames are joined target first, as in "A&B".
        helper.setVisible(R.id.rly_gold, true)
                .setText(R.id.tv_user_pro, incomeInfo.getTargetNick() + "&" + incomeInfo.getUserNick())
                .setText(R.id.tv_date, TimeFormatUtils.formatTimeOfDay(incomeInfo.getRecordTime()))
                .setText(R.id.tv_gold, incomeInfo.getGoldNum() != 0 ? String.valueOf(incomeInfo.getGoldNum()) : ("+" + incomeInfo.getAmount()))
                .setText(R.id.tv_bill_type, incomeInfo.getGoldNum() != 0 ? mContext.getString(R.string.gift_expend_gold) : mContext.getString(R.string.gift_income_gold));

        // The user avatar goes into user_avatar and the target avatar into pro_avatar, even though
        // the nickname text lists the target first.
        CircleImageView view1 = helper.getView(R.id.user_avatar);
        CircleImageView view2 = helper.getView(R.id.pro_avatar);
        ImageLoadUtils.loadAvatar(mContext, incomeInfo.getUserAvatar(), view1);
        ImageLoadUtils.loadAvatar(mContext, incomeInfo.getTargetAvatar(), view2);
    }
}
