/*
 * A dialog for choosing a custom wallet amount. While the user types a whole number, the dialog
 * shows that number multiplied by 100 and enables confirm only for a non-empty value other than
 * "0". Confirming passes the parsed number to the registered listener and closes the dialog.
 * Closing does not call the listener.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogCustomWalletBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;

@LayoutId(R.layout.dialog_custom_wallet)
public class CustomWalletDialog extends BaseBindingDialog<DialogCustomWalletBinding> {

    /**
     * Optional receiver of the confirmed amount. When it is not set, confirm only closes the
     * dialog.
     */
    private OnCLickListener onCLickListener;

    public CustomWalletDialog(Context context) {
        super(context);
    }

    public interface OnCLickListener {
        public void onClick(int amount);
    }

    @Override
    protected void init() {
        mBinding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before checking, so input made only of spaces counts as
                // empty and leaves confirm disabled.
                String trim = mBinding.amountEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(trim) && !trim.equals("0")) {
                    Integer goldNum = NumberUtils.toInteger(trim);
                    // Displays the typed amount times 100. Typing "5" shows "500", and the
                    // multiplication unboxes the Integer that toInteger returns.
                    mBinding.goldAmountText.setText(String.valueOf(goldNum * 100));
                    mBinding.confirmButton.setEnabled(true);
                } else {
                    mBinding.goldAmountText.setText("0");
                    mBinding.confirmButton.setEnabled(false);
                }
            }
        });
        mBinding.confirmButton.setOnClickListener(v -> {
            if (onCLickListener != null) {
                // Passes the typed number itself, not the multiplied value shown on screen.
                // Entering 5 sends 5.
                onCLickListener.onClick(NumberUtils.toInteger(mBinding.amountEdit.getText().toString()));
            }
            dismiss();
        });

        mBinding.closeButton.setOnClickListener(v -> dismiss());
    }

    public void setOnCLickListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }
}
