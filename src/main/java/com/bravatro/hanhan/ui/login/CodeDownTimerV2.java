/*
 * Countdown for a retry button. It uses setEnabled, not setClickable, to lock the view and shows
 * "N秒后重试", colouring only the first two characters.
 */
package com.bravatro.hanhan.ui.login;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public class CodeDownTimerV2 extends CountDownTimer {

    private TextView mTextView;

    public CodeDownTimerV2(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = tv;
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Example with 45200 ms left: 45200 / 1000 = 45, so the text is "45秒后重试".
        mTextView.setText(millisUntilFinished / 1000 + "秒后重试");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.appColor));
        // The span always ends at index 2, so "45秒后重试" colours "45" but "9秒后重试" colours "9秒". The
        // fixed suffix keeps the text at least two characters long.
        spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
}
