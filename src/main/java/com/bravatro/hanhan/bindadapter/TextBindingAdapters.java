/*
 * Data-binding adapters for room text views. drawTime turns a numeric timestamp string into
 * relative time text, or hides the view when there is no usable time. welcomeText hides the view
 * while the text still contains the user-name placeholder. videoTags rebuilds a row of small
 * white-text tag chips on a white or black translucent background.
 */
package com.bravatro.hanhan.bindadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.TimeFormatUtil;

public class TextBindingAdapters {
    @BindingAdapter(value = {"drawTime"}, requireAll = false)
    public static void bindDrawTime(TextView textView, String chatTime) {
        // An unparsable or null string leaves time at 0, so "abc" or null hides the view just as
        // "0" does.
        long time = 0;
        try {
            time = Long.parseLong(chatTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (time == 0) {
            textView.setVisibility(View.GONE);
        } else {
            String createTimeStr = TimeFormatUtil.formatRelativeTime(BasicConfig.INSTANCE.getAppContext(), time, true, false);
            textView.setText(createTimeStr);
            textView.setVisibility(View.VISIBLE);
        }

    }

    @BindingAdapter(value = {"welcomeText"}, requireAll = false)
    public static void bindWelcomeText(TextView textView, String welcomeText) {
        // Null or empty text returns early and leaves whatever visibility the previous binding
        // set.
        if (TextUtils.isEmpty(welcomeText)) {
            return;
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout while the placeholder is
        // still unfilled.
        if (welcomeText.contains("@用户名称")) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"videoTags", "whiteOrBlack"}, requireAll = false)
    public static void bindVideoTags(LinearLayout videoTags, String[] tags, int whiteOrBlack) {
        // Clearing first makes each binding rebuild the row from scratch, so a null or empty array
        // leaves the row empty rather than showing stale tags.
        videoTags.removeAllViews();
        if (tags == null || tags.length == 0) {
            return;
        }
        for (String tag : tags) {
            TextView tv = new TextView(videoTags.getContext());
            // Each chip is 18dp high, with 10dp horizontal padding and a 4dp gap after it,
            // converted to pixels for the current screen density.
            tv.setHeight(UIUtil.dip2px(videoTags.getContext(), 18));
            tv.setPadding(UIUtil.dip2px(videoTags.getContext(), 10), 0, UIUtil.dip2px(videoTags.getContext(), 10), 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = UIUtil.dip2px(videoTags.getContext(), 4);
            tv.setLayoutParams(params);
            tv.setText(tag);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(11);
            // Only 1 selects the white background; every other value uses the black one, including
            // the 0 a missing attribute gives.
            if (whiteOrBlack == 1) {
                tv.setBackgroundResource(R.drawable.shape_white_alpha20);
            } else {
                tv.setBackgroundResource(R.drawable.shape_black_alpha20);
            }
            tv.setGravity(Gravity.CENTER);
            videoTags.addView(tv);
        }
    }
}
