/*
 * Dialog with a numeric, masked field capped at six digits. As soon as the sixth digit arrives it
 * dismisses itself and posts the entered password on the default EventBus, so the result reaches
 * bus subscribers rather than a callback. The view tree is built in code in onCreateView, and
 * newInstace(long) stores the payment amount in the fragment arguments.
 */
package com.bravatro.hanhan.ui.widget.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入 6 位支付密码的弹框；输满 6 位后关闭，并通过 EventBus 发出 {@link PasswordEvent}，
 * 由打开它的页面接收
 */
public class PassWordFragment extends DialogFragment {
    private static final int PASSWORD_LENGTH = 6;
    private static final String KEY_AMOUNT = "amount";

    public static PassWordFragment newInstace() {
        return new PassWordFragment();
    }

    /**
     * @param amount 本次支付的金额，随参数保存
     */
    public static PassWordFragment newInstace(long amount) {
        PassWordFragment fragment = new PassWordFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment re-creation, unlike a plain field.
        args.putLong(KEY_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16 dp of padding, converted with the display density.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        EditText input = new EditText(getContext());
        // Accepts digits only and shows them masked.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter stops input at six characters, so the length never passes the target and the
        // check below sees six at the moment the field fills; a longer paste is cut to six and
        // also triggers it.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASSWORD_LENGTH) {
                    String password = s.toString();
                    // The password is copied to a String before dismissing;
                    // dismissAllowingStateLoss lets the dismissal proceed even after the host's
                    // state has been saved.
                    dismissAllowingStateLoss();
                    // Only subscribers registered on the default bus at this moment receive the
                    // event.
                    EventBus.getDefault().post(new PasswordEvent().setPassword(password));
                }
            }
        });
        root.addView(input);
        return root;
    }
}
