/*
 * Shows the withdraw rules by loading a fixed page path under UriProvider.IM_SERVER_URL in a
 * WebView titled with the rules label.
 */
package com.bravatro.hanhan.ui.withdraw;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class WithdrawRuleActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    public AssetManager getAssets() {
        // Below API 23 the assets come from getResources().getAssets(); from 23 up the inherited
        // lookup is used unchanged.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 23) {
            return getResources().getAssets();
        } else {
            return super.getAssets();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_rule);
        initTitleBar("提现规则");
        mWebView = findViewById(R.id.wv_view);
        mWebView.loadUrl(UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/rules/withdraw");
    }
}
