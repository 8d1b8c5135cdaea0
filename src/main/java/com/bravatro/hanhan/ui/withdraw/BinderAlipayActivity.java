/*
 * Builds its form in code: three fields and two buttons in a vertical LinearLayout. It prefills
 * the account and name from an optional serialized WithdrawInfo extra. The code request sends the
 * current uid and ticket, and the bind request sends the trimmed field texts. Both requests go
 * through WithdrawModel, are tied to the activity lifecycle, and show any error message as a
 * toast.
 */
package com.bravatro.hanhan.ui.withdraw;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;

/**
 * 绑定支付宝：账号、姓名和短信验证码。extra "withdrawInfo"（可为空）预填已绑定的账号。
 */
public class BinderAlipayActivity extends BaseActivity {

    private EditText etAccount;
    private EditText etName;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etAccount = addEdit(root, "支付宝账号");
        etName = addEdit(root, "真实姓名");
        etCode = addEdit(root, "短信验证码");
        Button btnCode = addButton(root, "获取验证码");
        Button btnBind = addButton(root, "绑定");
        setContentView(root);

        // If the extra is absent, prefill is skipped. The code field is never prefilled.
        WithdrawInfo info = (WithdrawInfo) getIntent().getSerializableExtra("withdrawInfo");
        if (info != null) {
            etAccount.setText(info.alipayAccount);
            etName.setText(info.alipayAccountName);
        }
        // Each tap sends a new request, and repeated taps are not blocked.
        btnCode.setOnClickListener(v -> WithdrawModel.get()
                .getSmsCode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .subscribe(s -> toast("验证码已发送"), e -> toast(e.getMessage())));
        // The fields are read at tap time, so any edits made after the prefill are what gets sent.
        btnBind.setOnClickListener(v -> WithdrawModel.get()
                .binderAlipay(etAccount.getText().toString().trim(), etName.getText().toString().trim(),
                        etCode.getText().toString().trim())
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    // Shows the server's reply text, then closes. On error the screen stays open
                    // so the input can be corrected.
                    toast(s);
                    finish();
                }, e -> toast(e.getMessage())));
    }

    /**
     * Views are appended in call order, so the order of calls in onCreate sets the form's order
     * from top to bottom.
     */
    private EditText addEdit(LinearLayout root, String hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        root.addView(editText);
        return editText;
    }

    private Button addButton(LinearLayout root, String text) {
        Button button = new Button(this);
        button.setText(text);
        root.addView(button);
        return button;
    }
}
