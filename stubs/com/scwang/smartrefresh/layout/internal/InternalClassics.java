// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the classic header/footer look: a spinner beside a line of text.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout {

    protected final ProgressBar progressView;
    protected final TextView titleText;

    public InternalClassics(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        progressView = new ProgressBar(context);
        addView(progressView, new LayoutParams(dp(20), dp(20)));
        titleText = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(titleText, lp);
    }

    /** Sets the spinner's size in dp. */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float sizeDp) {
        // Only the spinner is resized in this stub, whereas the library's classic header and
        // footer also resize their arrow image.
        LayoutParams lp = (LayoutParams) progressView.getLayoutParams();
        lp.width = dp(sizeDp);
        lp.height = dp(sizeDp);
        progressView.setLayoutParams(lp);
        return (T) this;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
