/*
 * Draws BankCardBean items into item_bank_card rows, and a mode decides which action controls each
 * row offers. convert sets a background colour from the row position, loads the bank logo and
 * name, and shows the card number after maskCardNumber. In set-default mode it shows the default
 * toggle and label; in unbind mode it shows the unbind button instead. Each visible control is
 * registered for child clicks, which the host screen tells apart by view id. In normal mode these
 * views keep their layout visibility. mode is read at bind time, so setMode must be called before
 * rows are bound.
 */
package com.bravatro.erban.bank_card.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.Arrays;

/**
 *
 * @desc  银行卡列表Adapter
 */
public class BankCardListAdapter extends BaseQuickAdapter<BankCardBean, BankCardListAdapter.ViewHolder> {

    /** 列表样式，默认为0（普通），备用。*/
    public static final int MODE_NORMAL = 0;

    /** 列表样式为“设置默认”页关联样式。*/
    public static final int MODE_SET_DEFAULT = 1;

    /** 列表样式为“永久解绑”页关联样式.*/
    public static final int MODE_UNBIND = 2;

    /** 默认为“列表”页样式。*/
    private int mode = MODE_NORMAL;

    /**
     * Every instance uses item_bank_card; the private constructor keeps callers from passing
     * another layout.
     */
    public BankCardListAdapter() {
        this(R.layout.item_bank_card);
    }

    private BankCardListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 设置列表样式.
     *
     * @param mode {@link BankCardListAdapter#MODE_NORMAL}、{@link BankCardListAdapter#MODE_SET_DEFAULT} 或 {@link BankCardListAdapter#MODE_UNBIND}
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(ViewHolder viewHolder, BankCardBean item) {
        // The position only chooses the background colour, so neighbouring cards get different
        // colours.
        int adapterPosition = viewHolder.getAdapterPosition();
        int backgroundResource = getBackgroundResource(adapterPosition);

        viewHolder.layout.setBackgroundResource(backgroundResource);

        // set bank card icon
        ImageLoadUtils.loadCircleImage(mContext, item.getBankLogo(), viewHolder.icon, R.drawable.icon_bank_card_default);
        // set bank card name
        viewHolder.name.setText(item.getBankName());

        // set bank card number(format)
        String cardNo = item.getBankCardNo();
        viewHolder.number.setText(this.maskCardNumber(cardNo));

        // set default or unbind
        if (mode == MODE_SET_DEFAULT) {
            viewHolder.setDefaultView.setVisibility(View.VISIBLE);
            viewHolder.setDefaultTextView.setVisibility(View.VISIBLE);
            // The label text comes from isDefaultPaymentCard, while the toggle state below comes
            // from getDefaultFlag.
            viewHolder.setDefaultTextView.setText(item.isDefaultPaymentCard() ? "默认支付" : "设为默认");

            viewHolder.unbindView.setVisibility(View.GONE);

            // The toggle is selected only when defaultFlag is exactly 1.
            viewHolder.setDefaultView.setSelected(isDefaultFlag(item.getDefaultFlag()));

            // Both the label and the icon are registered, so a tap on either reaches the host's
            // child-click listener.
            viewHolder.addOnClickListener(viewHolder.setDefaultTextView.getId());
            viewHolder.addOnClickListener(viewHolder.setDefaultView.getId());
        } else if (mode == MODE_UNBIND){
            viewHolder.setDefaultView.setVisibility(View.GONE);
            viewHolder.setDefaultTextView.setVisibility(View.GONE);
            viewHolder.unbindView.setVisibility(View.VISIBLE);

            // This is the only control made clickable in unbind mode, and the unbind page checks
            // for it by id.
            viewHolder.addOnClickListener(viewHolder.unbindView.getId());
        }
    }

    /**
     * Cycles through three gradients: positions 0, 3, 6 give 9c81fe, positions 1, 4 give 63a7ff,
     * and positions 2, 5 give 19d7e2; a negative position such as -1 has a negative remainder and
     * falls to the default case.
     */
    public int getBackgroundResource(int position) {
        int remainder = position % 3;
        int result;
        switch (remainder) {
            case 1:
                result = R.drawable.shape_63a7ff_417aff_8dp;
                break;
            case 2:
                result = R.drawable.shape_19d7e2_0ec1d6_8dp;
                break;
            default:
                result = R.drawable.shape_9c81fe_755dff_8dp;
        }

        return result;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.cl_bank_card_background)
        View layout;

        @BindView(R.id.iv_bank_card_icon)
        ImageView icon;

        @BindView(R.id.tv_bank_card_name)
        TextView name;

        @BindView(R.id.tv_bank_card_number)
        TextView number;

        @BindView(R.id.tv_bank_card_set_default)
        TextView setDefaultTextView;

        @BindView(R.id.tv_bank_card_unbind)
        TextView unbindView;

        @BindView(R.id.iv_bank_card_set_default)
        ImageView setDefaultView;

        public ViewHolder(View view) {
            super(view);
            // Binds the annotated fields through the generated ViewBinding class for this holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * String.split drops trailing empty pieces, so the array is empty only when cardNo is all
     * spaces. Otherwise the last piece is returned: "6222 0000 1234" becomes "1234", and a number
     * with no spaces, such as "62220000", comes back whole.
     */
    public String maskCardNumber(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            // A null or empty number shows as blank text.
            return "";
        }

        String[] split = cardNo.split(" ");
        if (ListUtils.isEmpty(Arrays.asList(split))) {
            cardNo = cardNo.length() >= 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        } else {  // 取空格分隔后的最后一段
            cardNo = split[split.length - 1];
        }

        return cardNo;
    }

    /**
     * Any value other than 1, including 0 or 2, counts as not default.
     */
    private boolean isDefaultFlag(int defaultFlag) {
        return defaultFlag == 1;
    }

}
