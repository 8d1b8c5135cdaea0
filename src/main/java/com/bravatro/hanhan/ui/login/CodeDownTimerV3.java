/*
 * Countdown label of the form "跳过" plus the remaining seconds, drawn with a translucent white span
 * on every tick.
 */
package com.bravatro.hanhan.ui.login;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public class CodeDownTimerV3 extends CountDownTimer {

    private TextView mTextView;

    public CodeDownTimerV3(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = tv;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example with 3400 ms left: 3400 / 1000 = 3, so the text is "跳过3".
        mTextView.setText("跳过" + millisUntilFinished / 1000);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_65));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
}
