/*
 * Full-screen, transparent, undimmed dialog whose setup only makes animView visible. It runs no
 * animator of its own, so any motion comes from what the layout puts in animView.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogEnterRoom2Binding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * <p> 加入房间入场动画。 </p>
 *
 */
@LayoutId(R.layout.dialog_enter_room2)
public class EnterRoomDialog2 extends BaseBindingDialog<DialogEnterRoom2Binding> {

    public EnterRoomDialog2(Context context, String s) {
        super(context);
    }

    /**
     * Empty override without a super call, so the parent's onStart logic does not run.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void init() {
        mBinding.animView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        // Uses the same window setup as EnterRoomDialog: no dismissal on outside taps, a
        // transparent background, full-screen layout and no dimming.
        setCanceledOnTouchOutside(false);
        if(getWindow() != null){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setDimAmount(0f);
        }
    }
}
