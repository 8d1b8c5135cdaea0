/*
 * Fixed 60-second countdown with 1-second ticks for a code button. It locks the view and shows how
 * many seconds are left, then unlocks it with a "get again" label when done. The label ends with
 * "验证码" for type 1 and "语音验证码" for any other type.
 */
package com.bravatro.hanhan.ui.login;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.util.Locale;

public class CodeDownTimerV1 extends CountDownTimer {

    private TextView mTextView;
    private int type;

    /** @param type 1-验证码，其他-语音验证码
     *
     */
    public CodeDownTimerV1(TextView tv, int type) {
        // The duration and interval are fixed here rather than passed in, unlike the other timers.
        super(60 * 1000, 1000);
        this.type = type;
        mTextView = tv;
    }

    @Override
    public void onFinish() {
        mTextView.setText(String.format("重新获取%s", type == 1 ? "验证码" : "语音验证码"));
        mTextView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Example for type 1 with 30500 ms left: 30500 / 1000 = 30, so the text is "30s后可重新获取验证码".
        mTextView.setText(String.format(Locale.getDefault(), "%ds后可重新获取%s", millisUntilFinished / 1000, type == 1 ? "验证码" : "语音验证码"));
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        // The whole label is coloured with white_op_60 while counting down. onFinish sets plain
        // text, which drops the span.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_op_60));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
}
