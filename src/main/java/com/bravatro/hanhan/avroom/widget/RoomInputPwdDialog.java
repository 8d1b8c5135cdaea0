/*
 * Shows a full-screen password prompt for entering a locked room and reports the result to a
 * PwdInputListener. The typed text is run through DesCipher.encrypt and compared with the
 * encrypted password given to the constructor. Only on a match is that same encrypted value sent
 * to AvRoomModel.checkRoomPwd with the room id, and a successful server result hides the keyboard
 * and calls onSuccess. The close image dismisses the dialog and calls onCancel. setListener has to
 * be called before the user acts, or no callback is made.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogInputRoomPwdBinding;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;

import java.util.Objects;

public class RoomInputPwdDialog extends AppCompatDialog implements View.OnClickListener{

    private long roomId;
    /**
     * Expected password in encrypted form; it is compared with encryptPassword of the typed text,
     * never with the plain text.
     */
    private final String pwd;
    private DialogInputRoomPwdBinding mBinding;
    private PwdInputListener pwdInputListener;

    public RoomInputPwdDialog(Context context, long roomId, String pwd) {
        super(context);
        this.roomId = roomId;
        this.pwd = pwd;
    }

    @Override
    public void onClick(View v) {
        // Only the close image is handled here; the confirm button gets its own listener in
        // onCreate. The dialog is dismissed before onCancel runs.
        if (v.getId() == R.id.close_image) {
            dismiss();
            if (pwdInputListener != null) {
                pwdInputListener.onCancel();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_room_pwd, null);
        // The layout is inflated without a parent, so getRootView returns the inflated view
        // itself.
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        mBinding.setClickListener(this);

        Window window = getWindow();
        if (window != null) {
            // Match-parent size on a transparent background, with ADJUST_RESIZE so the soft
            // keyboard resizes the window instead of covering the input.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputPassword = mBinding.passwordInput.getText().toString();
                // An empty entry stops here with a toast and never reaches encryption or the
                // server.
                if (inputPassword.isEmpty()) {
                    ToastUtils.showToast("请先输入密码");
                    return;
                }
                // A local mismatch shows the error toast but keeps the typed text; a server
                // rejection below also clears the field.
                if (Objects.equals(encryptPassword(inputPassword), RoomInputPwdDialog.this.pwd)) {
                    AvRoomModel.get().checkRoomPwd(encryptPassword(inputPassword), roomId)
                            .subscribe(serviceResult -> {
                                // On success this code hides the keyboard but does not dismiss the
                                // dialog; onSuccess is the only signal to the host.
                                if (serviceResult.isSuccess()) {
                                    hideKeyboard(mBinding.passwordInput);
                                    if (pwdInputListener != null) {
                                        pwdInputListener.onSuccess();
                                    }
                                } else {
                                    ToastUtils.showCenteredToast(getContext(), "密码错误，请重新输入");
                                    mBinding.passwordInput.setText("");
                                }
                            });
                } else {
                    ToastUtils.showCenteredToast(getContext(), "密码错误，请重新输入");
                }
            }
        });
    }

    /**
     * Any exception from the service lookup or the hide call is swallowed, so a failure here
     * leaves the keyboard open without stopping the success path.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ignore) {}
    }

    /**
     * Returns an empty string instead of throwing when DesCipher fails, so callers always get a
     * non-null value to compare.
     */
    private String encryptPassword(String password) {
        String encrypted = "";
        try {
            encrypted = DesCipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    public interface PwdInputListener {

        void onSuccess();

        void onCancel();
    }

    public void setListener(PwdInputListener listener) {
        this.pwdInputListener = listener;
    }


}
