/*
 * Static "About us" screen whose rows each open another page. One row opens FeedbackActivity, and
 * one opens customer service. Two rows open the privacy policy and the user agreement in
 * CommonWebViewActivity, and one calls UiHelper.openHelp.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.ui.setting.FeedbackActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_about);
        initTitleBar("关于我们");
        //帮助中心
        findViewById( R.id.tv_help ).setOnClickListener( v -> {
            UiHelper.openHelp(this);
        } );
        // The tv_chrge row opens FeedbackActivity.
        findViewById( R.id.tv_chrge ).setOnClickListener( v -> {
            startActivity(new Intent(this, FeedbackActivity.class));
        } );
        //隐私政策
        findViewById( R.id.tv_privacy ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy page address comes from UriProvider.getPrivacy() each time the row
                // is tapped.
                CommonWebViewActivity.start(AboutActivity.this, UriProvider.getPrivacy());
            }
        } );
        //用户协议
        findViewById( R.id.tv_xieyi ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user agreement address is built from the JAVA_WEB_URL base plus a fixed H5
                // path, whose hash fragment selects the agreement route inside that page.
                CommonWebViewActivity.start(AboutActivity.this, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/rules/user");
            }
        } );
        //在线客服
        findViewById( R.id.tv_link_cs ).setOnClickListener( v -> {
            CustomerServiceActivity.start(this);
        } );
    }
}
