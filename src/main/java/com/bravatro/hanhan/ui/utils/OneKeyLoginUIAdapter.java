/*
 * Replaces the SecVerify one-key login page with the app's own layout. onCreate applies an
 * edge-to-edge window style, hides the SDK's body and title, and inflates okl_page_layout into the
 * SDK container. It then fills in the masked phone number, a provider line picked from
 * OperatorUtils, and a clickable agreement sentence. The app's login button ticks the SDK's hidden
 * agreement checkbox and clicks the SDK's hidden login button, so the SDK still runs verification.
 * The back button calls OneKeyLoginUtils.closePage.
 */
package com.bravatro.hanhan.ui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.secverify.ui.component.LoginAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class OneKeyLoginUIAdapter extends LoginAdapter implements View.OnClickListener {

    /**
     * Set in onCreate, before setImmTheme runs; the span click handlers and window styling read it
     * later.
     */
    private Activity activity;
    private View contentView;
    private TextView tvPhone;

    private String getCellularOperator() {
        // Types 1 and 2 each get their own line, and every other value falls through to the third
        // line.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            return "中国移动提供认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            return "中国联通提供认证服务";
        } else {
            return "中国电信提供认证服务";
        }
    }

    private SpannableString buildSpanString() {
        String appAgreement = "《用户协议》";
        String privacyPolicy = "《隐私政策》";
        String operatorAgreement = "";
        String protocolUrl = null;

        // For any type other than 1 to 3, the keyword stays empty and the URL stays null. The
        // sentence then has nothing before its first "及", and the operator spans cover zero
        // characters at index 0.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            operatorAgreement = "《中国移动认证服务条款》";
            protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            operatorAgreement = "《中国联通认证服务条款》";
            protocolUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            operatorAgreement = "《中国电信认证服务条款》";
            protocolUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        String state = String.format("登录/注册即表示同意%s及%s和%s", operatorAgreement, appAgreement, privacyPolicy);
        SpannableString spannableString = new SpannableString(state);
        setClickSpan(spannableString, state, operatorAgreement, protocolUrl);
        setClickSpan(spannableString, state, appAgreement, UriProvider.getRecommendHelpUrl());
        setClickSpan(spannableString, state, privacyPolicy, UriProvider.getPrivacy());
        return spannableString;
    }


    private void setClickSpan(SpannableString spannableString, String state, String keyWord, String url) {
        // indexOf takes the first match, so each keyword needs to appear only once in the
        // sentence. The three titles differ, so each span lands on its own title.
        int startIndex = state.indexOf(keyWord);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A null or empty URL leaves the link inert instead of opening a web view.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                CommonWebViewActivity.start(activity, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#004FFF")),
                startIndex, startIndex + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



    private void initOwnView() {
        contentView.findViewById(R.id.iv_back).setOnClickListener(this);
        contentView.findViewById(R.id.btn_login).setOnClickListener(this);

        tvPhone = contentView.findViewById(R.id.tv_phone);
        tvPhone.setText(getSecurityPhoneText().getText());

        TextView tvPhoneType = contentView.findViewById(R.id.tv_phone_type);
        tvPhoneType.setText(getCellularOperator());

        TextView tvPravicy = contentView.findViewById(R.id.tv_privacy);
        tvPravicy.setText(buildSpanString());
        // The transparent highlight hides the tint when a link is tapped. LinkMovementMethod is
        // what lets the ClickableSpans receive taps.
        tvPravicy.setHighlightColor(Color.TRANSPARENT);
        tvPravicy.setMovementMethod(LinkMovementMethod.getInstance());
    }



    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            activity.getWindow().clearFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // On API 23 and up this call replaces the earlier flags, which leaves only
            // LAYOUT_FULLSCREEN without LAYOUT_STABLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Turning off fitsSystemWindows lets the inflated layout extend under the transparent
        // status bar.
        getContainerView().setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The SDK's checkbox is ticked before its own login button is clicked, so that
                // button's click runs with the agreement already checked.
                getAgreementCheckbox().setChecked(true);
                getLoginBtn().performClick();
                break;

            case R.id.iv_back:
                OneKeyLoginUtils.closePage();
                break;
        }
    }
    /**
     * 页面创建时回调此方法
     */
    @Override
    public void onCreate() {
        super.onCreate();
        activity = getActivity();
        setImmTheme(); // 沉浸式状态栏
        // Hiding the SDK's body and title frees the container for the custom layout. The container
        // is cast to LinearLayout, so it must be one.
        getBodyView().setVisibility(View.GONE);
        getTitlelayout().setVisibility(View.GONE);
        contentView = View.inflate(activity, R.layout.okl_page_layout, null);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout) getContainerView()).addView(contentView, contentLp);
        initOwnView();
    }


    /**
     * 页面onResume回调此方法
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the masked number each time the page comes back to the foreground.
        tvPhone.setText(getSecurityPhoneText().getText());
    }
}
