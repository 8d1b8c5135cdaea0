/*
 * Builds its children in code: a horizontal LinearLayout that holds a latency icon and small text.
 * An RxJava interval calls PingUtil.pingLatency on Schedulers.io() and hands each result to
 * setNetSpeed on the main thread. setNetSpeed picks the text and one of three colour bands. The
 * single speedSubscription field is shared by construction, onAttachedToWindow and
 * onDetachedFromWindow, so a new interval starts only when none exists or the previous one was
 * disposed.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.utils.PingUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import out.east.util.DensityUtil;

/**
 * Shows ping latency as text plus a coloured icon. It polls from construction until the view is
 * detached from the window, and polls again when the view is reattached.
 */
public class NetSpeedView extends RelativeLayout {

    private TextView speedText;
    private ImageView delayIcon;
    /**
     * Holds the running interval; startSpeedUpdates overwrites it and onDetachedFromWindow
     * disposes it.
     */
    private Disposable speedSubscription;

    public NetSpeedView(Context context) {
        super(context);
        initViews();
    }

    public NetSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NetSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        addView(linearLayout);

        delayIcon = new ImageView(getContext());
        delayIcon.setImageResource(R.mipmap.room_ic_delay_green);
        linearLayout.addView(delayIcon);
        // The cast holds because LinearLayout.addView without params gives the child default
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) delayIcon.getLayoutParams();
        // Icon is 13 by 13 with a right margin of 2, with each value converted by DensityUtil.dp2px.
        imageLayoutParams.width = DensityUtil.dp2px(XChatApplication.getAppContext(), 13);
        imageLayoutParams.height =  DensityUtil.dp2px(XChatApplication.getAppContext(), 13);
        imageLayoutParams.rightMargin = DensityUtil.dp2px(XChatApplication.getAppContext(), 2);
        delayIcon.setLayoutParams(imageLayoutParams);

        speedText = new TextView(getContext());
        // The unit is sp, the default unit of setTextSize(float).
        speedText.setTextSize(8f);
        // The starting colour and the icon match the green band, which is shown before the first
        // ping arrives.
        speedText.setTextColor(getResources().getColor(R.color.color_37ff9b));
        linearLayout.addView(speedText);

        // Polling begins before attachment, so the first onAttachedToWindow finds a live
        // subscription and does not start a second one.
        startSpeedUpdates();
    }

    private void startSpeedUpdates() {
        // The first ping runs immediately, then one runs every 5 seconds. The ping runs on
        // Schedulers.io() and the result is handled on the main thread.
        speedSubscription = Observable.interval(0, 5, TimeUnit.SECONDS, Schedulers.io())
                .map(aLong -> (long) PingUtil.pingLatency())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // A view set to GONE is shown again on the next result, so hiding it this way
                    // lasts only until the next tick. INVISIBLE is left as it is.
                    if (getVisibility() == View.GONE) {
                        setVisibility(View.VISIBLE);
                    }
                    setNetSpeed(aLong);
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed subscription is not set to null, so isDisposed is what tells a detached view
        // that it must restart polling.
        if (speedSubscription == null || speedSubscription.isDisposed()) {
            startSpeedUpdates();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (speedSubscription != null) {
            speedSubscription.dispose();
        }
    }

    /**
     * Text and colour are chosen separately. Traces: 0 shows "499ms" in red; 80 shows green; 250
     * shows yellow; 650 shows "499ms" in red; -5 shows "-5ms" in red.
     */
    public void setNetSpeed(long speed) {
        if (speed == 0 || speed > 499) {
            speedText.setText("499ms");
        } else {
            speedText.setText(speed + "ms");
        }
        // Band edges: 100 is green, 101 is yellow, 300 is yellow and 301 is red.
        if ((0 < speed) && (speed <= 100)) {
            //优
            speedText.setTextColor(getResources().getColor(R.color.color_37ff9b));
            delayIcon.setImageResource(R.mipmap.room_ic_delay_green);

        } else if ((100 < speed) && (speed <= 300)) {
            //良
            speedText.setTextColor(getResources().getColor(R.color.color_FFC743));
            delayIcon.setImageResource(R.mipmap.room_ic_delay_yellow);

        } else {
            //差
            speedText.setTextColor(getResources().getColor(R.color.color_D83149));
            delayIcon.setImageResource(R.mipmap.room_ic_delay_red);
        }
    }

}
