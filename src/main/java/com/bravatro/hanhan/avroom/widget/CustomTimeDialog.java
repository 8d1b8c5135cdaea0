/*
 * Dialog that asks for a countdown length in minutes and starts the countdown through AvRoomModel.
 * The text watcher caps typed values at 60, and the OK handler rejects empty or zero input and
 * converts minutes to seconds. startCountdown2 subscribes to the request, dismissing the dialog on
 * success and showing a network error tip on failure. Views are bound in onCreate, and both the
 * subscription and the bindings are released in onDetachedFromWindow.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class CustomTimeDialog extends AppCompatDialog implements TextWatcher {

    @BindView(R.id.edit_time)
    EditText editTime;
    private Unbinder unbinder;
    /**
     * Holds the pending countdown request so that detaching the window can dispose of it and its
     * callbacks stop running against a closed dialog.
     */
    private Disposable disposable;

    public CustomTimeDialog(Context context) {
        super(context, R.style.dialog_soft_input_show);
    }

    private void startCountdown2(int time) {
        StatUtil.onEvent("room_countdown_click", "语音房_麦位倒计时点击确认按钮");
        disposable = AvRoomModel.get().startCountdown(time)
                .subscribe((String s) -> {
                    dismiss();
                }, e -> {
                    ErrorTipUtils.showNetErrorTip(e);
                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        Integer i1 = Integer.valueOf(str);
        // A value above 60 is replaced by "60". setText fires this watcher again, and that second
        // pass stops because 60 is not above 60. setSelection(2) puts the cursor after both
        // digits.
        if (i1 > 60) {
            editTime.setText("60");
            editTime.setSelection(2);
            ToastUtil.show("最长不能超过60分哦~");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment_custom_time);
        // Binding must come before addTextChangedListener, because editTime is null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, this);
        editTime.addTextChangedListener(this);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTime, InputMethodManager.SHOW_FORCED);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Window attributes are reapplied on every start: the dialog width, wrapped height, 50%
        // dim, and centered placement with no offset.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.getDialogWidth();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.5f;
            lp.gravity = Gravity.CENTER;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                String s = editTime.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show("请输入倒计时时间!");
                    return;
                }
                // Zero is rejected here as well as empty text, and the watcher has already capped
                // the value at 60. For example, 5 becomes 300.
                int time = Integer.parseInt(s);
                if (time == 0 ) {
                    ToastUtil.show("请输入倒计时时间!");
                    return;
                }
                // minutes to seconds
                startCountdown2(time * 60);
                break;
        }
    }
}
