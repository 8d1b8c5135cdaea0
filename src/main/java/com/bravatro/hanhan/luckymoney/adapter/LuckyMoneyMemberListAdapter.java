/*
 * Binds each red-packet claim record to a list row: the avatar, the nickname, the claim time as
 * HH:mm:ss, a luckiest marker, the amount, and the family's currency name. The divider under a row
 * is hidden only when the item is the last element of the adapter's data.
 */
package com.bravatro.hanhan.luckymoney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LuckyMoneyMemberListAdapter extends BaseAdapter<LuckyMoneyUserInfo> {

    private Context context;
    /**
     * One formatter is reused for every row; it formats in the device's default time zone and
     * locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");

    public LuckyMoneyMemberListAdapter(Context context) {
        // Uses the default row layout; the second argument is passed on to BaseAdapter as the
        // binding variable id.
        this(R.layout.item_lucky_money_member_list, 47, context);
    }

    public LuckyMoneyMemberListAdapter(int layoutResId, int bindingVariableId, Context context) {
        super(layoutResId, bindingVariableId);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, LuckyMoneyUserInfo item) {
        HeadImageView headIm = helper.getView(R.id.iv_avatar);
        TextView userName = helper.getView(R.id.tv_name);
        TextView timeStamp = helper.getView(R.id.tv_timestamp);
        TextView tv_member_amount = helper.getView(R.id.tv_member_amount);

        ImageLoadUtils.loadAvatar(context, item.getAvatar(), headIm, true);
        userName.setText(item.getNick());
        // createTime is treated as epoch milliseconds by Date.
        timeStamp.setText(dateFormat.format(new Date(item.getCreateTime())));
        helper.setVisible(R.id.tv_luckiest, item.isLuckiest());
        tv_member_amount.setText(String.valueOf(item.getAmount()));
        // The currency name is read from the current family each time a row is bound, not cached
        // in the adapter.
        helper.setText(R.id.tv_coin_name, FamilyModel.Instance().getMyFamily().getMoneyName());

        // indexOf matches by equals and returns the first match. With three items, only the one at
        // index 2 hides its divider; if two items are equal, the position of the first one is
        // used.
        if (mData != null && mData.size() > 0
                && mData.indexOf(item) == mData.size() - 1) {
            helper.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.diver).setVisibility(View.VISIBLE);
        }
    }
}
