/*
 * A dialog that reads a PK length in minutes, checks it against a lower bound of 10 (when
 * extendedLimit is set) or 5 and an upper bound of 60, and passes an accepted value to the
 * listener. Rejected input shows a toast and returns early. Nothing in this code closes the
 * dialog.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogPkTimeBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

@LayoutId(R.layout.dialog_pk_time)
public class PkTimeDialog extends BaseBindingDialog<DialogPkTimeBinding> {
    private final boolean extendedLimit;

    public PkTimeDialog(Context context, boolean extendedLimit) {
        super(context);
        this.extendedLimit = extendedLimit;
    }

    @Override
    protected void init() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer input = NumberUtils.toInteger(mBinding.timeInput.getText().toString());
                // For example, with extendedLimit set, 8 is rejected, 10 and 60 are accepted, and
                // 61 is rejected by the next check.
                if (input < (extendedLimit ? 10 : 5)) {
                    ToastUtils.showToast("不能少于" + (extendedLimit ? 10 : 5) + "分钟");
                    return;
                }
                if (input > 60) {
                    ToastUtils.showToast("不能大于60分钟");
                    return;
                }
                // With no listener set, a valid value is checked and then dropped.
                if (listener != null) {
                    listener.onClick(input);
                }
            }
        });
    }

    private OnMinutesSelectedListener listener;

    public void setListener(OnMinutesSelectedListener listener) {
        this.listener = listener;
    }

    interface OnMinutesSelectedListener {
        void onClick(int minutes);
    }
}
