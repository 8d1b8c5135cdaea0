/*
 * Shows gifts the user received, using the same layout as the expense list. It fills it from the
 * entry's gift income info with the amount, the sender's nickname, the gift name, the time and the
 * gift picture.
 */
package com.bravatro.hanhan.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public class GiftIncomeAdapter extends BillBaseAdapter {

    public GiftIncomeAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_expend_gift_item);
    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo inComeInfo = item.mGiftInComeInfo;
        if (inComeInfo == null) {
            return;
        }
        // The amount gets a "+" prefix and a different small icon from the expense adapter, which
        // sets income rows apart in the shared layout; amount 10 shows as "+10".
        helper.setText(R.id.tv_gift_income, "+" + inComeInfo.getAmount())
                .setText(R.id.tv_send_name, "送礼人：" + inComeInfo.getTargetNick())
                .setText(R.id.tv_user_name, inComeInfo.getGiftName())
                .setText(R.id.gift_date, TimeFormatUtils.formatDate(inComeInfo.getRecordTime(), "HH:mm:ss"))
                .setImageResource(R.id.image, R.drawable.ic_jec_small);
        // As in the expense adapter, the gift picture goes into img_avatar.
        ImageView imageView = helper.getView(R.id.img_avatar);
        ImageLoadUtils.loadImage(mContext, inComeInfo.getGiftPic(), imageView);
    }
}
