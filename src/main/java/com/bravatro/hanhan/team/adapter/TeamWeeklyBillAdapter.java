/*
 * Lists a team's transaction records, each row showing the avatar, nickname, source, amount with
 * the family's currency name, and time. Tapping the avatar opens a UserInfoDialog for the record's
 * uid.
 */
package com.bravatro.hanhan.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionRecordInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.AmountFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TeamWeeklyBillAdapter extends BaseAdapter<TeamTransactionRecordInfo> {
    private Context context;
    /**
     * One formatter shared by all rows, giving two-digit month and day followed by 24-hour time;
     * reuse is sound only while convert runs on the UI thread, since SimpleDateFormat is not
     * thread-safe.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm:ss");

    public TeamWeeklyBillAdapter(Context context) {
        this(R.layout.item_team_weekly_bill_transcation_record, 80, context);
    }

    public TeamWeeklyBillAdapter(int layoutResId, int bindingVariable, Context context) {
        super(layoutResId, bindingVariable);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, TeamTransactionRecordInfo item) {
        // A null record returns before any view is touched, so the row keeps whatever the recycled
        // holder last displayed.
        if(item == null){
            return;
        }
        CircleImageView civ_img = helper.getView(R.id.civ_img);
        TextView tv_nick = helper.getView(R.id.tv_nick);
        TextView tv_from = helper.getView(R.id.tv_from);
        TextView tv_data = helper.getView(R.id.tv_data);
        TextView tv_time = helper.getView(R.id.tv_time);

        ImageLoadUtils.loadImage(civ_img, item.getAvatar(), R.drawable.default_avatar);
        civ_img.setOnClickListener(v -> new UserInfoDialog(context, item.getUid(), new ArrayList<>()).show());
        tv_nick.setText(item.getNick());
        tv_from.setText(item.getSource());
        // The currency suffix comes from the user's own family through FamilyModel, not from the
        // record, so every row shows the same unit.
        tv_data.setText(AmountFormatUtils.format(item.getAmount()) + FamilyModel.Instance().getMyFamily().getMoneyName());
        tv_time.setText(dateFormat.format(new Date(item.getTime())));

        // Hides the divider only on the last row, located through the record's first equal entry
        // in mData.
        if(mData != null && mData.size() > 0){
            if(mData.indexOf(item) == mData.size() - 1){
                helper.getView(R.id.diver).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.diver).setVisibility(View.VISIBLE);
            }

        }
    }
}
