/*
 * Drives the text through a single CountDownTimer held in timer. Starting a countdown stops any
 * earlier one, each tick writes the remaining time, and finishing, cancelling or detaching clears
 * the timer and restores normalText. While timer is non-null, setNormalText only stores the new
 * text so that it does not overwrite the countdown.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文字：不计时时显示 normalText；计时时每秒显示 前缀 + 剩余时间 + 后缀，结束或取消后恢复 normalText。
 * formatType 为 2 时剩余时间显示成 mm:ss，否则显示秒数
 */
public class CountDownTextView extends AppCompatTextView {
    public static final int FORMAT_MINUTE_SECOND = 2;

    private int formatType;
    private String normalText = "";
    private String prefix = "";
    private String suffix = "";
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    public void setNormalText(String normalText) {
        this.normalText = normalText == null ? "" : normalText;
        if (timer == null) {
            setText(this.normalText);
        }
    }

    public void setCountDownText(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
    }

    /**
     * @param seconds 倒计时的秒数
     */
    public void startCountDown(long seconds) {
        stopTimer();
        // Ticks every second for seconds × 1000 ms; with 0 seconds the timer finishes at once and
        // shows normalText.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so 59,400 ms left shows as 60 rather than 59, and in
                // mm:ss format 60 shows as 01:00.
                setText(prefix + format((millisUntilFinished + 999) / 1000) + suffix);
            }

            @Override
            public void onFinish() {
                // Cleared before setText, so a setNormalText call made afterwards updates the text
                // directly.
                timer = null;
                setText(normalText);
            }
        };
        timer.start();
    }

    public void cancel() {
        stopTimer();
        setText(normalText);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private String format(long seconds) {
        if (formatType == FORMAT_MINUTE_SECOND) {
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
        return String.valueOf(seconds);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so it no longer sets text on a view that has left the window.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
