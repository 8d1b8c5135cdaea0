/*
 * Shows the privacy-policy text with two app-colored, clickable ranges placed relative to the last
 * "《" in the string resource. Each range opens a different web page in CommonWebViewActivity.
 * Tapping the content text only finishes the screen. Tapping the agree text records consent with
 * the application, starts one-key-login pre-verification, launches MainActivity and then finishes.
 */
package com.bravatro.hanhan.other.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityPrivacyPolicyBinding;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_privacy_policy)
public class PrivacyPolicyActivity extends BaseBindingActivity<ActivityPrivacyPolicyBinding> {

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void init() {
        String text = getResources().getString(R.string.privacy_policy);
        // The resource text must contain 《 with at least 7 characters before it, or the span
        // ranges below fall outside the text.
        int start = text.lastIndexOf("《");
        SpannableString spannableString = new SpannableString(text);

        //部分文字变色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.appColor));
        // The first range covers the 6 characters that end one before the last 《. For example,
        // start = 20 gives [13, 19), which leaves index 19, between the two links, uncolored and
        // not clickable.
        int startIndex = start - 7;
        int endIndex = start - 1;
        spannableString.setSpan(colorSpan, startIndex , endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //部分文字增加点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            // An empty body skips ClickableSpan's default link color and underline, so only the
            // ForegroundColorSpan colors this text.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {}
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebViewActivity.start(PrivacyPolicyActivity.this, UriProvider.getPrivacy());
            }
        };
        spannableString.setSpan(clickableSpan, startIndex , endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.appColor));
        int startIndex2 = start ;
        // The second range starts at the 《 itself and spans 6 characters. For example, start = 20
        // gives [20, 26).
        int endIndex2 = start + 6;
        spannableString.setSpan(colorSpan2, startIndex2 , endIndex2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //部分文字增加点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {}
            @Override
            public void onClick(@NonNull View widget) {

                // This link goes to the user rules page under JAVA_WEB_URL, while the first range
                // opens UriProvider.getPrivacy().
                CommonWebViewActivity.start(PrivacyPolicyActivity.this,
                        UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/rules/user");
            }
        };

        spannableString.setSpan(clickableSpan2, startIndex2 , endIndex2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This call replaces the scrolling method set on the previous line. LinkMovementMethod is
        // what makes the ClickableSpans react to taps, and it still scrolls.
        mBinding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.titleText.setText(spannableString);

        mBinding.contentText.setOnClickListener(view -> finish());
        mBinding.agreeText.setOnClickListener(view -> {
            // Disabled at once so a second tap cannot start MainActivity twice.
            mBinding.agreeText.setClickable(false);
            // Consent is recorded before pre-verification and before MainActivity starts, so both
            // of these run only after agreement.
            XChatApplication.getInstance().onPrivacyAgreed();
            OneKeyLoginUtils.ins().preVerify();
            // as at later starts: MainActivity opens the login screen and stays under it for when it closes
            MainActivity.start(PrivacyPolicyActivity.this);
            finish();
        });
    }

}
