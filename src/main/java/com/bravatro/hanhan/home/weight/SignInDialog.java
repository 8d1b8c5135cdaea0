/*
 * Daily check-in dialog built from a SignInGetBean. It tags each config with an item type, shows
 * the configs in a four-column grid with the received day passed to the adapter, and grows in from
 * its center over 200 ms. The sign button asks SignInVm for the award and hands the result,
 * together with the views it updates, to SignInResultHandler. The ok button records a click and
 * closes the dialog.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.adapter.SignInAdapter;
import com.bravatro.hanhan.home.viewmodel.SignInVm;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_core.home.bean.SignInGetBean;
import com.bravatro.xchat_android_core.home.bean.SignInListBean;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends BaseDialog {
    /**
     * Filled only in onCreate, from the bean's check-in configs in server order.
     */
    private List<SignInListBean> signInList = new ArrayList<>();
    Context context;
    private SignInGetBean signInBean;
    private int receivedDay;

    public SignInDialog(Context context, SignInGetBean signInBean) {
        super(context);
        this.context = context;
        this.signInBean = signInBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in);
        // Transparent, undimmed window sized to the full screen width and height.
        getWindow().setDimAmount(0f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());

        // Null configs leave the grid empty, but the rest of the dialog is still built.
        if (signInBean.getCheckInConfigs() != null) {
            for (SignInListBean bean : signInBean.getCheckInConfigs()) {
                // Type 1 covers getHeavenNum values below 7 and type 2 covers 7 and up. For
                // example, 6 gives type 1 and 7 gives type 2.
                if (bean.getHeavenNum() < 7) {
                    bean.setItemType(1);
                } else {
                    bean.setItemType(2);
                }
                signInList.add(bean);
            }
        }
        receivedDay = signInBean.getReceivedDay();
        LinearLayout llSign = findViewById(R.id.ll_sign_list);
        RelativeLayout rlSignText = findViewById(R.id.rl_sign_text);
        ImageView ivSignDiamond = findViewById(R.id.iv_sign_diamond);
        TextView tvDesc = findViewById(R.id.tv_desc);
        SVGAImageView sivForeground = findViewById(R.id.siv_foreground);
        SVGAImageView sivBackground = findViewById(R.id.siv_background);

        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticTracker.getInstance().trackClick("home", "receive_award");
                dismisDialog();
            }
        });
        RecyclerView gridRecyclerView = findViewById(R.id.rv_sign_list);
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        SignInAdapter adapter = new SignInAdapter(signInList);
        // The adapter receives the day count read from the bean above.
        adapter.setCurrentDay(receivedDay);
        gridRecyclerView.setAdapter(adapter);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            StatisticTracker.getInstance().trackClick("home", "sign_in");
            SignInVm signInVm = new SignInVm();
            // Asks for the next day unless the bean reports a check-in already made. With
            // receivedDay 3, that is day 4, or day 3 when isCheckIn is true.
            int signDay = receivedDay + 1;
            if (signInBean.isCheckIn()) {
                signDay = receivedDay;
            }
            //签到
            signInVm.receiveSignInAward(signDay).subscribe(new SignInResultHandler(this, llSign, rlSignText, sivBackground, sivForeground, tvDesc, ivSignDiamond));
        });
        // Scales vg_root from 0 to 1 on both axes around its own center, over 200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        findViewById(R.id.vg_root).startAnimation(scaleAnimation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
