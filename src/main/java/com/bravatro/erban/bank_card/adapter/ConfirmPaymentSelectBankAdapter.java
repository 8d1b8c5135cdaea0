/*
 * Binds each BankCardBean to a row of a layout chosen by the caller, which must contain
 * iv_bank_image and tv_bank_name. The row shows the bank logo when there is one, and the bank name
 * followed by the card's last four characters in parentheses.
 */
package com.bravatro.erban.bank_card.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class ConfirmPaymentSelectBankAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public ConfirmPaymentSelectBankAdapter(int layoutResId, @Nullable List<BankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        if (item == null)
            return;

        // 加载银行图标
        ImageView bankImageView = helper.getView(R.id.iv_bank_image);
        String bankLogo = item.getBankLogo();
        // Hiding the image when there is no logo also stops a recycled row from showing the
        // previous card's logo.
        if (bankLogo != null && !TextUtils.isEmpty(bankLogo)) {
            bankImageView.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, item.getBankLogo(), bankImageView);
        } else {
            bankImageView.setVisibility(View.GONE);
        }

        // 加载银行名称
        TextView bankNameView = helper.getView(R.id.tv_bank_name);

        // 获取卡号后4位
        String bankCardNo = item.getBankCardNo();
        // For example, "6222021234" gives "1234"; a number that is empty or shorter than four
        // characters gives an empty suffix.
        String subfix = TextUtils.isEmpty(bankCardNo) || bankCardNo.length() < 4 ? "" : bankCardNo.substring(bankCardNo.length() - 4);

        // 设置银行名称
        bankNameView.setText(String.format("%s(%s)", (!TextUtils.isEmpty(item.getBankName()) ? item.getBankName() : ""), subfix));
    }
}
