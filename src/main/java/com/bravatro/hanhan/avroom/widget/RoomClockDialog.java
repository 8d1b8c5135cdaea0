/*
 * A bottom sheet where the user picks a countdown length with radio buttons and starts it through
 * AvRoomModel. onCreate sets the layout, binds views with ButterKnife, lets the sheet open fully,
 * and makes the window full size, transparent and undimmed. OK with a preset starts 60, 180 or 300
 * seconds and dismisses once the request succeeds. The custom option opens CustomTimeDialog and
 * dismisses at once. The request's subscription is kept so onDetachedFromWindow can dispose it.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.disposables.Disposable;

/**
 * 房间内倒计时的弹窗
 */
public class RoomClockDialog extends BottomSheetDialog {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Set by startCountdown3 and disposed when the dialog leaves the window.
     */
    private Disposable countdownSubscription;

    public RoomClockDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_clock);
        // The dialog is both target and view source, so views are looked up in its own content,
        // which setContentView must install first.
        ButterKnife.bind(this, this);
        this.setCanceledOnTouchOutside(true);
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the behaviour compute the
            // peek height itself.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // With no button checked, the id is -1, which matches no case, so OK does nothing.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_time_1:
                        //1分钟
                        startCountdown3(60);
                        break;
                    case R.id.rb_time_3:
                        //3分钟
                        startCountdown3(3 * 60);
                        break;
                    case R.id.rb_time_5:
                        //5分钟
                        startCountdown3(5 * 60);
                        break;
                    case R.id.rb_time_x:
                        //自定义
                        CustomTimeDialog timeDialog = new CustomTimeDialog(getContext());
                        timeDialog.show();
                        dismiss();
                        break;
                }
                break;
        }
    }

    private void startCountdown3(int seconds) {
        // The statistics event is logged on every confirm, before the request is made.
        StatUtil.onEvent("room_countdown_click","语音房_麦位倒计时点击确认按钮");
        countdownSubscription = AvRoomModel.get()
                .startCountdown(seconds)
                .subscribe(aBoolean -> {
                    dismiss();
                }, ErrorTipUtils::showNetErrorTip);
    }
}
