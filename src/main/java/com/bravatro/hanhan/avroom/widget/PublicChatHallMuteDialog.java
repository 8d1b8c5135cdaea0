/*
 * A dialog fragment that collects a reason and a duration in hours, then sends a mute request for
 * one user in a room. newInstance puts roomUid and targetUid in the arguments, and onAttach reads
 * them back. onViewCreated binds views, fills the title and hints, then attaches listeners, in
 * that order, because the listeners use the bound views. The duration watcher trims the input to
 * at most one digit after the point and at most 720, and keeps hours in step with the text. Submit
 * validates both fields, calls PublicChatHallModel.addMute and dismisses without waiting for the
 * reply.
 */
package com.bravatro.hanhan.avroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class PublicChatHallMuteDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Both uids come from the arguments and stay 0 when there are none.
     */
    private long roomUid;
    private long targetUid;
    /**
     * Written only by the duration watcher. A value of 0 means the field is empty or holds only
     * "0", "0." or ".", and validateInputs rejects it.
     */
    private double hours;
    /**
     * Set in populateInfo and shown when hours falls outside the range 0 to 720.
     */
    private String durationHint;

    private TextView titleView;
    private ImageView closeView;
    private EditText reasonEdit;
    private TextView reasonLengthHint;
    private EditText durationEdit;
    private TextView submitView;

    private void addListeners() {
        closeView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the current length against 20, e.g. "7/20". This watcher does not truncate
                // the text.
                PublicChatHallMuteDialog.this.reasonLengthHint.setText(String.format(Locale.getDefault(), "%d/%d", length, 20));
            }
        });

        durationEdit.addTextChangedListener(new TextWatcher() {
            // Text from the last '.' (the dot included) and the text before it. They persist
            // across calls in this watcher instance.
            private String decimalString;
            private String integerString;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "." into an empty field becomes "0.". setText runs this watcher again,
                // and setSelection moves the cursor to the end.
                if (start == 0) {
                    if (s.toString().startsWith(".")) {
                        PublicChatHallMuteDialog.this.durationEdit.setText("0.");
                        PublicChatHallMuteDialog.this.durationEdit.setSelection(PublicChatHallMuteDialog.this.durationEdit.getText().toString().length());
                    }
                }

                // "05" shows a toast and resets the field to "0", while "0.5" passes because its
                // second character is the dot.
                if (s.toString().startsWith("0")) {
                    if (s.length() > 1) {
                        if (s.charAt(1) != '.') {
                            // 如果第二个不是点的话
                            ToastUtil.showToast("0后面只能是小数点");
                            PublicChatHallMuteDialog.this.durationEdit.setText("0");
                            PublicChatHallMuteDialog.this.durationEdit.setSelection(PublicChatHallMuteDialog.this.durationEdit.getText().toString().length());
                        }
                    }
                }

                //表示是小数
                if (s.toString().contains(".")) {
                    //得到小数点的索引值
                    int index = -1;
                    // The loop keeps the last dot it finds: "1.2.3" yields integerString "1.2" and
                    // decimalString ".3".
                    for (int i = 0; i < s.length(); i++) {
                        if (s.charAt(i) == '.') {
                            index = i;
                            this.integerString = s.toString().substring(0, index);
                            this.decimalString = s.toString().substring(index);
                        }
                    }
                    if (!TextUtils.isEmpty(this.decimalString)) {
                        // decimalString includes the dot, so a length of 2 allows one digit after
                        // it: "1.25" is cut to "1.2".
                        if (this.decimalString.length() > 2) {
                            int maxDecimalLength = 2;
                            PublicChatHallMuteDialog.this.durationEdit.setText(String.format("%s%s", this.integerString, this.decimalString.substring(0, maxDecimalLength)));
                            PublicChatHallMuteDialog.this.durationEdit.setSelection(PublicChatHallMuteDialog.this.durationEdit.getText().toString().length());
                        }
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // These partial inputs mean zero, so hours is reset to 0 before returning
                    // early.
                    if (s.toString().equals("0.") || s.toString().equals("0") || s.toString().equals(".")) {
                        hours = 0;
                        return;
                    }
                    //如果小时大于最大值则设置为最大值
                    if (Double.parseDouble(PublicChatHallMuteDialog.this.durationEdit.getText().toString()) > 24 * 30.0) {
                        PublicChatHallMuteDialog.this.durationEdit.setText(String.valueOf(24 * 30));
                        PublicChatHallMuteDialog.this.durationEdit.setSelection(PublicChatHallMuteDialog.this.durationEdit.getText().length());
                    }
                }
                // Reads the field again rather than s, so hours reflects any rewrite made above;
                // an empty field gives 0.
                if (TextUtils.isEmpty(PublicChatHallMuteDialog.this.durationEdit.getText().toString())) {
                    hours = 0;
                } else {
                    hours = Double.parseDouble( PublicChatHallMuteDialog.this.durationEdit.getText().toString());
                }
            }
        });
    }

    private void populateInfo() {
        // (int)(24 * 30.0) is 720, the same upper bound that the watcher and validateInputs use.
        durationHint = String.format(Locale.getDefault(), "时长必须在 0 到 %d 小时之间", (int)(24 * 30.0));

        // If no cached user is found, the title keeps the layout's text.
        UserInfo cacheUserInfoByUid = UserModel.get().getCacheUserInfoByUid(targetUid, true);
        if (cacheUserInfoByUid != null) {
            titleView.setText(String.format("禁言  %s", TextUtils.isEmpty(cacheUserInfoByUid.getNick()) ? "" : cacheUserInfoByUid.getNick()));
        }

        reasonLengthHint.setText(String.format(Locale.getDefault(), "%d/%d", 0, 20));
    }

    private boolean validateInputs(String reason) {
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast("原因不能为空");
            return false;
        }
        // Checks run in order: reason present, duration non-zero, then the range 0 to 720, so each
        // failure shows its own toast.
        if (hours == 0.0) {
            ToastUtil.showToast("时长不能为空");
            return false;
        }
        if (hours > 24 * 30.0 || hours < 0.0) {
            ToastUtil.showToast(durationHint);
            return false;
        }

        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            this.roomUid = getArguments().getLong("roomUid");
            this.targetUid = getArguments().getLong("targetUid");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                if (!validateInputs(reasonEdit.getText().toString())) {
                    return;
                }

                // hours times 3600, truncated: 1.5 gives 5400 and 0.01 gives 36.
                long millis = (long) (hours * 60 * 60);

                // The second argument is the signed-in user's uid from AuthModel. The returned
                // Single is subscribed without keeping its Disposable.
                PublicChatHallModel.get().addMute(roomUid,
                        AuthModel.get().getCurrentUid(),
                        targetUid,
                        millis,
                        reasonEdit.getText().toString())
                        .subscribe(new SingleObserver<ServiceResult<Boolean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ServiceResult<Boolean> serviceResult) {
                                ToastUtil.showToast("禁言成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });

                // Dismisses right after subscribing, so the success toast or error tip appears
                // after the dialog has closed.
                dismiss();

                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Changes the window to be centred, full width and as tall as its content.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_public_chat_hall_mute, container, false);
        // Removes the dialog's title bar and makes its window background transparent, so that only
        // the inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first, because populateInfo and addListeners use the view fields it
        // sets.
        bindViews(view);
        populateInfo();
        addListeners();
    }

    /**
     * Passes the uids through arguments, so they can be read back in onAttach.
     */
    public static PublicChatHallMuteDialog newInstance(long roomUid, long targetUid) {
        Bundle args = new Bundle();
        args.putLong("roomUid", roomUid);
        args.putLong("targetUid", targetUid);
        PublicChatHallMuteDialog fragment = new PublicChatHallMuteDialog();
        fragment.setArguments(args);

        return fragment;
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        closeView = view.findViewById(R.id.iv_close);
        reasonEdit = view.findViewById(R.id.edit_reason);
        reasonLengthHint = view.findViewById(R.id.tv_reason_text_length_hint);
        durationEdit = view.findViewById(R.id.edit_duration);
        submitView = view.findViewById(R.id.tv_submit);
    }

    public interface Callback {
        void onDone();
    }
}
