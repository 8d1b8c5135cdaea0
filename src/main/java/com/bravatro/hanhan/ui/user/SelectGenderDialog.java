/*
 * Bottom sheet that lets the user pick male or female, passes the choice to an optional
 * SelectGenderListener and then closes itself. Its title tells whether the change is free or costs
 * an amount read from the cached login user.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class SelectGenderDialog extends AppCompatDialog implements View.OnClickListener {

    private SelectGenderListener selectGenderListener;

    private TextView tvTitle;
    private TextView tvMale;
    private TextView tvFemale;

    private TextView tvCancel;

    public SelectGenderDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        setContentView(R.layout.dialog_selectgender);
        // The window spans the full screen width, wraps its content height and sits at the bottom,
        // with the background dimmed by half.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMale = (TextView) findViewById(R.id.tv_male);
        tvFemale = (TextView) findViewById(R.id.tv_female);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        tvMale.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Without a cached login user the title keeps the layout's own text. Otherwise the cost is
        // shown as given, e.g. an amount of 100 yields "选择你的性别（100金豆修改一次）".
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if(null != userInfo){
            if (userInfo.isAllowUpdateGender()) {
                tvTitle.setText("选择你的性别（仅免费修改一次）");
            } else {
                tvTitle.setText("选择你的性别（" + userInfo.getUpdateUserGenderAmount() + "金豆修改一次）");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_male:
                if (selectGenderListener != null) {
                    selectGenderListener.choiceMale();
                }
                break;
            case R.id.tv_female:
                if (selectGenderListener != null) {
                    selectGenderListener.choiceFemale();
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    public void setSelectGenderListener(SelectGenderListener selectGenderListener) {
        this.selectGenderListener = selectGenderListener;
    }

    /**
     * At most one of these methods is called per click, just before the dialog dismisses.
     */
    public interface SelectGenderListener {
        /** 选择男 */
        public void choiceMale();
        /** 选择女 */
        public void choiceFemale();
    }

}
