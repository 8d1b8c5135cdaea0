/*
 * Shows a dialog with one numeric input and hands the entered number to a listener. Type 2
 * relabels it for minutes and caps input at four characters; other types keep the layout's text.
 * Values below 5 are refused with a toast.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogDiyPriceBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

@LayoutId(R.layout.dialog_diy_price)
public class DiyPriceTimeDialog extends BaseBindingDialog<DialogDiyPriceBinding> {
    private OnPriceSelectedListener listener;
    /**
     * Defaults to 1, and only the value 2 changes the labels.
     */
    private int type = 1;
    public DiyPriceTimeDialog(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void init() {
        if (type == 2){
            mBinding.typeView.setText("请输入时间");
            mBinding.unitView.setText("min");
            mBinding.priceInput.setHint("请输入时间");
            mBinding.priceInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer price = NumberUtils.toInteger(mBinding.priceInput.getText().toString());
               // An entry of 12 goes to the listener and closes the dialog, while 3 shows the
               // toast and the dialog stays up. The dialog closes even with no listener set.
               if (price<5){
                   ToastUtils.showToast("最小为5");
               }else {
                   if (listener != null) {
                       listener.onClick(price);
                   }
                   dismiss();
               }
            }
        });
    }

    public void setOnPriceSelectedListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPriceSelectedListener {
        void onClick(int price);
    }
}
