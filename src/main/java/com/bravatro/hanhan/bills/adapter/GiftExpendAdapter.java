/*
 * Shows gifts the user sent. It fills the gift item layout with the gold spent, the recipient's
 * nickname, the gift name, the time and the gift picture, all from the entry's gift expense info.
 */
package com.bravatro.hanhan.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;

import java.util.List;

public class GiftExpendAdapter extends BillBaseAdapter {

    public GiftExpendAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_expend_gift_item);
    }

    @Override
    public void convertDetail(BaseViewHolder helper, BillItemEntity item) {
        ExpendInfo expendInfo = item.mGiftExpendInfo;
        if (expendInfo == null)return;
                // The gold count has no sign and the small icon is the gold coin. Together these
                // set expense rows apart from income rows, since both use the same layout.
                helper.setText(R.id.tv_gift_income,  expendInfo.getGoldNum()+"")
                .setText(R.id.tv_send_name, "收礼人："+expendInfo.getTargetNick())
                .setText(R.id.tv_user_name, expendInfo.getGiftName())
                .setText(R.id.gift_date, TimeFormatUtils.formatDate(expendInfo.getRecordTime(), "HH:mm:ss"))
                .setImageResource(R.id.image,R.drawable.ic_gold_coin_small);
        // The gift picture is loaded into the view with id img_avatar.
        ImageView imageView = helper.getView(R.id.img_avatar);
        ImageLoadUtils.loadImage(mContext, expendInfo.getGiftPic(), imageView);
    }
}
