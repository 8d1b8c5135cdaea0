/*
 * Shows a currency bill as one list that mixes three row types: date dividers with spending and
 * income totals, transaction records, and an empty placeholder. convert picks a binder by item
 * type and casts getData() to the matching bean. Each VMBillItemInfo must therefore pair type 1
 * with BillDateDivInfo and type 2 with TransactionRecordInfo. Date rows also act as sticky headers
 * through isStickyHeader, and a tap on a date is reported to an optional DateClickListener.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jay.widget.StickyHeaders;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.xchat_android_core.family.bean.BillDateDivInfo;
import com.bravatro.xchat_android_core.family.bean.TransactionRecordInfo;
import com.bravatro.xchat_android_core.family.bean.VMBillItemInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.DecimalFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyCurrencyBillAdapter extends BaseMultiItemQuickAdapter<VMBillItemInfo, BaseViewHolder> implements StickyHeaders {

    private Context context;
    /**
     * Optional; while it is null, date taps are ignored.
     */
    private DateClickListener dateClickListener;

    public FamilyCurrencyBillAdapter(Context context, @Nullable List<VMBillItemInfo> data) {
        super(data);
        this.context = context;
        // Type ids 1, 2 and 3 must match getItemType() of the items and the checks in convert and
        // isStickyHeader.
        addItemType(1, R.layout.item_family_currency_bill_date);
        addItemType(2, R.layout.item_family_currency_transaction_record);
        addItemType(3, R.layout.item_family_currency_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, VMBillItemInfo item) {
        if (item.getItemType() == 1) {
            bindDateItem(helper, (BillDateDivInfo) item.getData());
        } else if (item.getItemType() == 2) {
            // Type 3 rows get no binding here; only their layout is shown.
            bindTransactionItem(helper, (TransactionRecordInfo) item.getData());
        }
    }

    private void bindDateItem(BaseViewHolder helper, BillDateDivInfo info) {
        if (null == info) {
            return;
        }
        String moneyName = info.getMoneyName();

        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvSummary = helper.getView(R.id.tv_summary);

        tvDate.setText(info.getDate());
        // The summary template takes spending, money name, income and money name, in that order,
        // so both amounts carry the same currency name.
        tvSummary.setText(String.format(context.getResources().getString(R.string.family_currency_bill_summary),
                DecimalFormatUtils.format(info.getExpend()),
                moneyName,
                DecimalFormatUtils.format(info.getIncome()),
                moneyName));

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so one set after binding still receives
                // taps.
                if (null != dateClickListener) {
                    dateClickListener.onDateClick();
                }
            }
        });
    }

    private void bindTransactionItem(BaseViewHolder helper, TransactionRecordInfo info) {
        if (null == info) {
            return;
        }

        CircleImageView circleImageView = helper.getView(R.id.civ_img);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tvFrom = helper.getView(R.id.tv_from);
        TextView tvData = helper.getView(R.id.tv_data);
        TextView tvTime = helper.getView(R.id.tv_time);

        ImageLoadUtils.loadImage(circleImageView, info.getAvatar(), R.drawable.default_avatar);
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only positive uids open the user dialog; 0 or a negative id opens nothing.
                if (info.getUid() > 0){
                    new UserInfoDialog(context, info.getUid(), new ArrayList<>()).show();
                }
            }
        });
        tvDesc.setText(info.getTitle());
        tvFrom.setText(info.getDesc());

        tvData.setText((DecimalFormatUtils.format(info.getData()) + info.getMoneyName()));
        // Zero counts as income: 0.0 and 15.0 get color_FF4362, while -3.5 gets color_333333.
        if (info.getData() >= 0.0) {
            tvData.setTextColor(this.context.getResources().getColor(R.color.color_FF4362));
        } else {
            tvData.setTextColor(this.context.getResources().getColor(R.color.color_333333));
        }

        tvTime.setText(info.getDate());

    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only date rows stick to the top while scrolling.
        return getItemViewType(position) == 1;
    }

    /**
     * Can be set before or after data arrives, because bindDateItem reads the field at tap time.
     */
    public void setDateClickListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }


    public interface DateClickListener {
        void onDateClick();
    }
}
