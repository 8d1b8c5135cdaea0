/*
 * Feedback screen with a text box whose live character counter updates as the user types, and a
 * title-bar submit action that shows a success toast and closes the screen.
 */
package com.bravatro.hanhan.avroom.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomFeedBackBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * 意见反馈
 */
@LayoutId(R.layout.activity_room_feed_back)
public class RoomFeedBackActivity extends BaseVmActivity<ActivityRoomFeedBackBinding, BaseViewModel> {

    /**
     * A plain BaseViewModel is enough because this screen loads no data.
     */
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // 配置标题栏
        initTitleBar("意见反馈");
        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.color_ff547c));
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 250, for example "12/250" after twelve
                // characters; it changes only when the text changes.
                mBinding.countText.setText(s.length() + "/250");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "提交";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                // The toast is shown before finish, so it stays visible after the screen closes.
                toast("提交成功");
                finish();
            }
        });
    }
}
