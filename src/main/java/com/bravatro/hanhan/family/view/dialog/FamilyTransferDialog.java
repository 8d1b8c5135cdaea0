/*
 * Lets the user transfer family currency to a chosen member, showing the family's balance and the
 * member's name. Everything is set up in the constructor from the FamilyInfo and FamilyMemberInfo
 * given there, so both must be non-null. The OK handler refuses a transfer to the current user, an
 * empty amount or an amount below 0.01, then calls onConfirm with the member and the amount. A
 * text watcher limits input to at most two decimal places. Neither button dismisses the dialog,
 * and back or outside touches are disabled.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_library.utils.KeyboardUtils;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;

public class FamilyTransferDialog extends Dialog {

    private TextView titleView;
    private TextView balanceTipView;
    private TextView balanceValueView;
    private TextView memberNameView;
    private EditText inputView;
    private TextView currencyNameView;
    private TextView cancelView;
    private TextView okView;
    private FamilyTransferListener listener;
    private FamilyInfo familyInfo;
    private FamilyMemberInfo memberInfo;

    /**
     * initView reads both arguments right away, so they must be assigned first.
     */
    public FamilyTransferDialog(@NonNull Context context, FamilyInfo familyInfo, FamilyMemberInfo memberInfo) {
        super(context, R.style.easy_dialog_style);
        this.familyInfo = familyInfo;
        this.memberInfo = memberInfo;
        initView();
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_family_currency_transfer);
        titleView = findViewById(R.id.tv_title);
        balanceTipView = findViewById(R.id.tv_family_currency_balance_tip);
        balanceValueView = findViewById(R.id.tv_family_currency_balance_value);
        memberNameView = findViewById(R.id.tv_member_name);
        inputView = findViewById(R.id.et_input);
        currencyNameView = findViewById(R.id.tv_currency_name);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);

        titleView.setText(String.format(getContext().getResources().getString(R.string.family_currency_transfer), familyInfo.getMoneyName()));
        balanceTipView.setText(String.format(getContext().getResources().getString(R.string.family_currency_transfer_label1), familyInfo.getMoneyName()));
        // The balance shown is the family's money as formatted by NumberFormatUtils, followed by
        // the currency name.
        balanceValueView.setText(String.format(getContext().getResources().getString(R.string.family_currency_count), NumberFormatUtils.format(familyInfo.getFamilyMoney()), familyInfo.getMoneyName()));
        memberNameView.setText(memberInfo.getName());
        currencyNameView.setText(familyInfo.getMoneyName());

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), inputView);
                if (listener != null) {
                    listener.onCancel(FamilyTransferDialog.this);
                }
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), inputView);
                // Checked before the amount, so a transfer to oneself is refused even when the
                // amount is valid.
                if (memberInfo.getUid() == AuthModel.get().getCurrentUid()) {
                    Toast.makeText(getContext(), "不可以给自己转让哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The watcher has already rewritten a lone "." to "0.", which parses as 0.0 and
                // fails the next check.
                double value = Double.valueOf(inputView.getText().toString().trim());
                // 0.01f widens to a double slightly below 0.01, so an input of exactly 0.01 is
                // accepted.
                if (value < 0.01f) {
                    Toast.makeText(getContext(), "最低操作家族币不少于 0.01", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(FamilyTransferDialog.this, memberInfo, value);
                }
            }
        });

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep at most two decimal places
                if (s.toString().contains(".")) {
                    // For "7.891" the dot is at 1 and 5 - 1 - 1 = 3 places follow, so the text is
                    // cut to the first 1 + 3 = 4 characters, "7.89", and the cursor moves to the
                    // end. setText fires this watcher again, and that pass changes nothing.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        inputView.setText(s);
                        inputView.setSelection(s.length());
                    }
                }
                // a leading "." becomes "0."
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    inputView.setText(s);
                    inputView.setSelection(2);
                }

                // a leading "0" may only be followed by "."
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        inputView.setText(s.subSequence(0, 1));
                        inputView.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setListener(FamilyTransferListener listener) {
        this.listener = listener;
    }

    public interface FamilyTransferListener {
        void onConfirm(DialogInterface dialog, FamilyMemberInfo memberInfo, double value);
        void onCancel(DialogInterface dialog);
    }
}
