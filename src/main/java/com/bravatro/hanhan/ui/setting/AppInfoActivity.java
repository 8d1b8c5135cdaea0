/*
 * Shows a diagnostic text for the device and app, and lets the user copy it. init builds one
 * string from the current time, the cached login user's number, the app name and version, the
 * phone brand and model, the SDK level, whether the network is up and the network type. The copy
 * button puts whatever the text view shows on the clipboard.
 */
package com.bravatro.hanhan.ui.setting;

import android.os.Build;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityAppInfoBinding;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;

/**
 * App 诊断
 */
@LayoutId(R.layout.activity_app_info)
public class AppInfoActivity extends BaseVmActivity<ActivityAppInfoBinding, BaseViewModel> {

    @Override
    protected BaseViewModel creatModel() {
        // Uses a plain BaseViewModel because the page loads no data of its own.
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("应用诊断");
        // Each getString fills the format placeholders of its resource, and entries are joined by
        // newlines with none after the last. The network line uses one of two fixed strings
        // depending on isNetworkAvailable.
        StringBuilder builder = new StringBuilder()
                .append(getString(R.string.str_time_info, TimeUtils.formatNow())).append("\n")
                .append(getString(R.string.str_uid_info, UserModel.get().getCacheLoginUserInfo().getErbanNo())).append("\n")
                .append(getString(R.string.str_app_name, getString(R.string.app_name))).append("\n")
                .append(getString(R.string.str_app_version, "2.1.0")).append("\n")
                .append(getString(R.string.str_app_version_code, String.valueOf(61))).append("\n")
                .append(getString(R.string.str_phone_brand, Build.BRAND, Build.MODEL)).append("\n")
                .append(getString(R.string.str_system_version, String.valueOf(Build.VERSION.SDK_INT))).append("\n")
                .append(getString(R.string.str_can_network, NetworkUtils.isNetworkAvailable(this) ? "已联网" : "未联网")).append("\n")
                .append(getString(R.string.str_network_type, NetworkUtils.getNetworkTypeName(this)));
        mBinding.infoText.setText(builder.toString());
        mBinding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text view's current contents, so the clipboard gets exactly what is
                // on screen.
                ClipboardUtil.copyToClipboard(AppInfoActivity.this, mBinding.infoText.getText().toString());
            }
        });

    }

}
