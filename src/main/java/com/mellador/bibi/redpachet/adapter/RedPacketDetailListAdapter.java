/*
 * Binds one red-packet claim record per row. It shows the receiver's user info and the received
 * amount with a 银豆 suffix. It also shows the record's creation time as month-day hour:minute in
 * the device's default locale.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRedPacketDetailBinding;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RedPacketDetailListAdapter extends BaseAdapter<RedPacketDetail.RedPacketRecordItem> {

    public RedPacketDetailListAdapter(int layoutResId, int layoutHeaderResId) {
        super(layoutResId, layoutHeaderResId);
    }

    @Override
    protected void convert(BindingViewHolder holder, RedPacketDetail.RedPacketRecordItem item) {
        UserInfo userInfo = item.getReceiver();
        ItemRedPacketDetailBinding contentBinding = (ItemRedPacketDetailBinding) holder.getBinding();
        contentBinding.setUserInfo(userInfo);
        // The amount is concatenated as it comes, so an amount of 50 shows as "50银豆".
        contentBinding.setPrimaryText(item.getReceiveAmount() + "银豆");
        // format the creation time for display
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // TimeUtil.toTimeMillis turns the record's create time into epoch milliseconds for the
        // Date. A new formatter is built on each bind, so no formatter instance is shared between
        // rows.
        Date date = new Date(TimeUtil.toTimeMillis(item.getCreateTime()));
        String time = format.format(date);
        contentBinding.setSecondaryText(time);
    }
}
