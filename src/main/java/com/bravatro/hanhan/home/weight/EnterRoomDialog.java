/*
 * Plays a two-part entrance animation in a full-screen, transparent dialog. init starts it: the
 * top view slides down from half a display height above and the bottom view slides up from half a
 * display height below, both linear over 240 ms. When the bottom slide ends, the top icon becomes
 * visible, starts its frame animation if its drawable is an AnimationDrawable, and grows from zero
 * to full size over 240 ms.
 */
package com.bravatro.hanhan.home.weight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogEnterRoomBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * <p> 加入房间入场动画，上下入场。 </p>
 *
 */
@LayoutId(R.layout.dialog_enter_room)
public class EnterRoomDialog extends BaseBindingDialog<DialogEnterRoomBinding> {
    /**
     * Overrides with an empty body and no super call, so the parent's onStart logic is skipped.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void init() {
        playEnterAnimation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        // Outside taps do not dismiss the dialog, and the window is transparent, fills the screen
        // and does not dim what lies behind it.
        setCanceledOnTouchOutside(false);
        if(getWindow() != null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setDimAmount(0f);
        }
    }

    protected EnterRoomDialog(){
        super(null);
    }


    /**
     * 播放入场动画
     */
    private void playEnterAnimation(){
        // Shows the root before any animator starts so both sliding views are drawn from their
        // first frame.
        mBinding.getRoot().setVisibility(View.VISIBLE);
        // Start offsets are half the display height. On a 2000 px display, the top view starts at
        // translationY -1000 and the bottom view at +1000, and both end at 0.
        ObjectAnimator topAnim = ObjectAnimator.ofFloat(mBinding.topView, "translationY", -ScreenUtil.getDisplayHeight() / 2f, 0f);
        topAnim.setDuration(240);
        topAnim.setInterpolator(new LinearInterpolator());
        topAnim.start();

        ObjectAnimator bottomAnim = ObjectAnimator.ofFloat(mBinding.bottomView, "translationY", ScreenUtil.getDisplayHeight() / 2f, 0f);
        bottomAnim.setDuration(240);
        bottomAnim.setInterpolator(new LinearInterpolator());
        // Only the bottom animator has a listener. Both slides start together and last 240 ms, so
        // the icon stage follows the end of both.
        bottomAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.topIcon.setVisibility(View.VISIBLE);
                if (mBinding.topIcon != null && mBinding.topIcon.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) mBinding.topIcon.getDrawable()).start();
                }
                // scaleX and scaleY are separate animators with equal durations started back to
                // back, so the icon grows evenly in both directions.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.topIcon, "scaleX", 0f, 1.0f);
                scaleX.setDuration(240);
                scaleX.start();
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.topIcon, "scaleY", 0f, 1.0f);
                scaleY.setDuration(240);
                scaleY.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        bottomAnim.start();
    }
}
