/*
 * Drives a "get code again" TextView. Each tick makes it unclickable and shows the remaining whole
 * seconds in grey. On finish it restores the plain label and makes it clickable again.
 */
package com.bravatro.hanhan.ui.login;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public class CodeDownTimer extends CountDownTimer {

    private TextView mTextView;

    public CodeDownTimer(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = tv;
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the fraction; for example, 42700 ms left shows "重新获取(42)".
        mTextView.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
        // The text is set once, then read back and set again wrapped in a span that colours the
        // whole string.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8c8c8c));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
}
