/*
 * Shows a full-screen dialog with a transparent background that collects a room password and
 * reports the result through PwdListener. Data binding sends the cancel, confirm and clear buttons
 * to onClick. Cancel calls onCancel and confirm calls onConfirm, and each then dismisses the
 * dialog. onCreate puts the stored password field into the input and keeps a "typed/maxLength"
 * counter in step with each edit.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogRoomSetPwdBinding;
import com.bravatro.xchat_android_library.utils.ToastUtil;

/**
 * @Description: 房间设置密码弹窗
 */
public class RoomSetPwdDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Gets onCancel or onConfirm before dismiss; it may be null, and then the buttons only close
     * the dialog.
     */
    private PwdListener listener;
    /**
     * Shown in the input at creation only when it is non-empty.
     */
    private String password;
    private int maxLength;
    private DialogRoomSetPwdBinding binding;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.btn_ok:
                // This local variable hides the password field, so confirm always sends what is
                // currently typed.
                String password = binding.password.getText().toString();
                // An empty input passes this check and reaches onConfirm as "". Only non-empty
                // input shorter than 4 is rejected, so "12" shows the toast and keeps the dialog
                // open.
                if (!TextUtils.isEmpty(password) && password.length() < 4) {
                    ToastUtil.showToast("请输入4位数字密码");
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(password);
                }
                dismiss();
                break;
            case R.id.iv_clear:
                // Clearing the text also fires afterTextChanged, which resets the counter to 0.
                binding.password.setText("");
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_room_set_pwd,null);
        // The binding must exist before onCreate finishes, because the prefill and text watcher
        // below use it.
        setContentView(view.getRootView());
        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (!TextUtils.isEmpty(this.password)) {
            binding.password.setText(this.password);
            // The cursor moves to the end only when the prefilled text is 4 characters or fewer.
            if (password.length() <= 4) {
                binding.password.setSelection(password.length());
            }
            binding.tvCount.setText(String.format("%d/%d", this.password.length(), this.maxLength));
        }
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter matches the input length, for example
                // "3/4" after three digits when maxLength is 4.
                binding.tvCount.setText(s.length() + "/" + maxLength);
            }
        });
    }

    public RoomSetPwdDialog(Context context) {
        super(context);
    }

    public interface PwdListener {
        void onCancel();
        void onConfirm(String password);
    }
}
