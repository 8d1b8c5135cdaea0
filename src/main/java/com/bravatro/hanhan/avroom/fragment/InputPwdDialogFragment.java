/*
 * A non-cancelable dialog that asks for a room password and checks it with the server before
 * reporting to a Callback. onCreate reads the title, button labels, resultCode and isResume from
 * the arguments. A confirm click encrypts the text with DesCipher and sends it with resultCode to
 * AvRoomModel.checkRoomPwd. It calls onConfirm when the check succeeds and shows the error tip for
 * empty input or a failed check. onCreateView returns the rootView field as it stands, and
 * onViewCreated uses the view fields directly, so all of them must be assigned before the dialog
 * builds its view.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;

public class InputPwdDialogFragment extends DialogFragment implements View.OnClickListener{


    private View rootView;

    private TextView titleText;
    private EditText pwdInput;
    private TextView errorTip;

    private TextView cancelBtn;
    private TextView confirmBtn;

    private String title;
    private String okLabel;
    private String cancelLabel;
    /**
     * Read from the arguments; it picks which transaction path show takes.
     */
    private boolean isResume;
    /**
     * Sent with the encrypted password to checkRoomPwd.
     */
    private long resultCode;

    private InputPwdDialogFragment.Callback callback;

    /**
     * Does nothing while the dialog is showing. With isResume, the first show goes through
     * DialogFragment.show, which uses a plain commit, and an already-added fragment gets a show
     * transaction. Without isResume, it adds or shows and commits allowing state loss.
     */
    public void showDialog(FragmentManager manager, String tag, boolean isResume) {
        if (!isDialogShowing()) {
            if (isResume) {
                if (!isAdded()) {
                    super.show(manager, tag);
                } else {
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.show(this);
                    ft.commit();
                }
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                if (!isAdded()) {
                    ft.add(this, tag);
                } else {
                    ft.show(this);
                }
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing is a no-op.
        if (isDialogShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isDialogShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public boolean isDialogShowing() {
        // False both before the Dialog exists and while it is hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * deprecated in API 23
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The SDK checks here and in onAttach(Context) are complementary, so exactly one of the
        // two forwards to onAttachCompat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachCompat(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onAttachCompat(context);
        }
    }

    /**
     * Called once on attach, whichever onAttach variant the platform uses.
     */
    protected void onAttachCompat(Context context) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                if (callback != null)
                    callback.onCancel();
                break;
            }
            case R.id.btn_confirm: {
                // An empty field shows the error tip without any request.
                if (!TextUtils.isEmpty(pwdInput.getText().toString())) {
                    // If encryption throws, encryptPassword returns "" and that is what gets sent.
                    AvRoomModel.get().checkRoomPwd(encryptPassword(pwdInput.getText().toString()), resultCode).subscribe(result -> {
                        // On success the EditText is handed to onConfirm, and the dialog is not
                        // dismissed here. The subscribe has no error consumer, so a network error
                        // goes to RxJava's global error handler rather than the tip.
                        if (result.isSuccess()) {
                            if (callback != null)
                                callback.onConfirm(pwdInput);
                        } else {
                            errorTip.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    errorTip.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

    private String encryptPassword(String password) {
        try {
            return DesCipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets a no-title dialog with the soft-input theme before the Dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_soft_input);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            okLabel = arguments.getString("okLabel");
            cancelLabel = arguments.getString("cancelLabel");
            resultCode = arguments.getLong("resultCode");
            isResume = arguments.getBoolean("isResume");
        }
        // Back presses and outside taps do not close the dialog, so it ends only through the
        // callback or a dismiss call.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return rootView;   // 返回定义的布局
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focuses the password field and makes the window resize for the keyboard rather than be
        // covered.
        pwdInput.requestFocus();
        Window window = getDialog().getWindow();
        if (window != null)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        titleText.setText(title);
        cancelBtn.setText(cancelLabel);
        confirmBtn.setText(okLabel);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }


    public interface Callback {

        void onConfirm(View view);

        void onCancel();

    }
    @Override
    public void show(FragmentManager manager, String tag) {
        // Every show call goes through showDialog with the isResume read from the arguments, so
        // the isResume checks apply here too.
        showDialog(manager, tag, isResume);
    }
}
