/*
 * Collects an amount of family currency the user wants to contribute and hands it to a listener.
 * The currency name and current total come from the FamilyMoneyManagementInfo passed to the
 * two-argument constructor. Views are built in onCreate, so they exist only after the dialog is
 * first shown. A text watcher limits the input to at most two decimal places, and the OK handler
 * rejects empty amounts and amounts below 0.01 before it calls onConfirm. Neither button dismisses
 * the dialog; the listener decides.
 */
package com.bravatro.hanhan.family.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.FamilyMoneyManagementInfo;
import com.bravatro.xchat_android_library.utils.KeyboardUtils;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;

public class FamilyCurrencyContributionDialog extends Dialog {

    private TextView titleView;
    private TextView balanceTipView;
    private TextView balanceValueView;
    private EditText inputView;
    private TextView currencyNameView;
    private TextView cancelView;
    private TextView okView;
    private ContributionListener listener;
    /**
     * initView reads this to fill the title, balance and currency labels, so it must be non-null
     * by the first show; the one-argument constructor leaves it unset.
     */
    private FamilyMoneyManagementInfo moneyInfo;

    public FamilyCurrencyContributionDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated here and not in the constructor, so moneyInfo, assigned after
        // this(context) returns, is already set when initView reads it.
        initView();
    }

    public FamilyCurrencyContributionDialog(Context context, FamilyMoneyManagementInfo familyMoneyInfo) {
        this(context);
        moneyInfo = familyMoneyInfo;
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_family_currency_contribution);
        titleView = findViewById(R.id.tv_title);
        balanceTipView = findViewById(R.id.tv_family_currency_balance_tip);
        balanceValueView = findViewById(R.id.tv_family_currency_balance_value);
        TextView memberNameView = findViewById(R.id.tv_member_name);
        inputView = findViewById(R.id.et_input);
        currencyNameView = findViewById(R.id.tv_currency_name);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);

        titleView.setText(String.format(getContext().getResources().getString(R.string.family_currency_contribution), moneyInfo.getMoneyName()));
        balanceTipView.setText(String.format(getContext().getResources().getString(R.string.family_currency_contribution_balance_tip), moneyInfo.getMoneyName()));
        balanceValueView.setText(String.format(getContext().getResources().getString(R.string.family_currency_count), NumberFormatUtils.format(moneyInfo.getTotalAmount()), moneyInfo.getMoneyName()));
        currencyNameView.setText(moneyInfo.getMoneyName());

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), inputView);
                if (listener != null) {
                    listener.onCancel(FamilyCurrencyContributionDialog.this);
                }
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), inputView);
                String s = inputView.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(getContext(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // By this point the watcher has turned a lone "." into "0.", which parses as 0.0
                // and is refused by the next check.
                double value = Double.valueOf(s);
                // 0.01f widens to a double just under 0.01, so the smallest two-decimal amount,
                // 0.01, passes.
                if (value < 0.01f) {
                    Toast.makeText(getContext(), "最低操作家族币不少于 0.01", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(FamilyCurrencyContributionDialog.this, value);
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
                    // Counts the characters after the dot. For "12.345" that is 6 - 1 - 2 = 3, so
                    // the text is cut to indexOf + 3 = 5 characters, "12.34". setText runs this
                    // watcher again, and the second pass finds only two places and changes
                    // nothing.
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

    public void setListener(ContributionListener listener) {
        this.listener = listener;
    }

    public interface ContributionListener {
        void onConfirm(DialogInterface dialog, double value);
        void onCancel(DialogInterface dialog);
    }
}
