/*
 * Shows the second-level all-server gift notice as a transparent, undimmed, full-width strip at
 * the very top that slides in with the left animation. onCreate inflates and binds the layout,
 * sets up the window and records the display width. dismiss schedules cancellation of
 * contentLayout's property animation. Unlike the other levels, the constructor passes no style to
 * the parent.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelTwoBinding;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * 全服礼物二级通知
 */

public class AllServiceGiftLevelTwoDialog extends AllServiceGiftDialog {

    private DialogGiftAllServiceLevelTwoBinding binding;
    /**
     * Filled from the display width in pixels during onCreate. It stays 0 if the dialog has no
     * window.
     */
    private float screenWidth;

    public AllServiceGiftLevelTwoDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        super(context, dataBean);
    }

    @Override
    public void dismiss() {
        // The cancel runs 100ms after dismiss through contentLayout's message queue, stopping any
        // animation still attached to it.
        ViewPropertyAnimator animator = binding.contentLayout.animate();
        if (animator != null) {
            binding.contentLayout.postDelayed(animator::cancel, 100);
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_two, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);
        //初始化各个参数
        Window window = getWindow();
        Point size = new Point();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height wraps the content, so only the strip at the top is covered and the rest of
            // the screen stays usable.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            // Focus stays with the screen behind, and touches outside the strip pass through to
            // it.
            int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            window.addFlags(flag);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            screenWidth = size.x;
        }
    }
}
