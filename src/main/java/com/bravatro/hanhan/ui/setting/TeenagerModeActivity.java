/*
 * Shows whether teenager mode is on, based on the cached login user's securityMode, and its button
 * opens TeenagerPwdActivity to turn the mode on or off.
 */
package com.bravatro.hanhan.ui.setting;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityTeenagerModeBinding;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_teenager_mode)
public class TeenagerModeActivity extends BaseVmActivity<ActivityTeenagerModeBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // Sets the title color before initTitleBar applies the title text.
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("青少年模式");
        //开启或关闭青少年模式
        mBinding.btnMode.setOnClickListener(v -> start(TeenagerPwdActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the cache again on every resume, so returning from the password screen shows the
        // current state. With no cached user the layout keeps its defaults.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) return;
        // Only securityMode 1 counts as on; any other value is shown as off.
        if (userInfo.getSecurityMode() == 1) {  //青少年模式
            mBinding.image.setImageResource(R.drawable.ic_teenage_open);
            mBinding.text.setTextColor(getResources().getColor(R.color.appColor));
            mBinding.text.setText("青少年模式-已开启");
            mBinding.btnMode.setText("关闭青少年模式");
        } else {
            mBinding.image.setImageResource(R.drawable.ic_teenage_close);
            mBinding.text.setText("青少年模式-未开启");
            mBinding.text.setTextColor(getResources().getColor(R.color.color_262626));
            mBinding.btnMode.setText("开启青少年模式");
        }
    }
}
