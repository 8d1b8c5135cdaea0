/*
 * Data-binding adapters that write circle post fields into TextViews. Times go through
 * TimeFormatUtils with the application context taken from BasicConfig, counts go through
 * CountFormatter, and a privacy code becomes a fixed label. Each adapter sets the text directly
 * and keeps no state.
 */
package com.mellador.siyu.circle.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;
import com.mellador.siyu.circle.util.CountFormatter;

public class CircleBindingAdapters {
    @BindingAdapter(value = "circleTime", requireAll = false)
    public static void setCircleTime(TextView view, long time) {
        String res = TimeFormatUtils.formatTimeAgo(BasicConfig.INSTANCE.getAppContext(), time);
        view.setText(res);
    }

    @BindingAdapter(value = "time", requireAll = false)
    public static void setTime(TextView view, long time) {
        String text = TimeFormatUtils.formatChatTime(BasicConfig.INSTANCE.getAppContext(), time);
        view.setText(text);
    }

    /**
     * Attributes bind to parameters in order, so "liked" supplies the count, "likeCount" the
     * decimal digits and "checkZero" the flag; any that are unset arrive as 0 or false.
     */
    @BindingAdapter(value = {"liked", "likeCount", "checkZero"}, requireAll = false)
    public static void setLiked(TextView view, long likeCount, int digit, boolean checkZero) {
        // With checkZero on, a zero or negative count shows the circle_like string; otherwise
        // 12345 with one digit becomes "1.2W".
        if (checkZero && likeCount <= 0) {
            view.setText(view.getContext().getString(R.string.circle_like));
        } else {
            view.setText(CountFormatter.formatCount(likeCount, digit));
        }
    }

    @BindingAdapter(value = {"visit", "visitCount"}, requireAll = false)
    public static void setVisit(TextView view, long visitCount, int digit) {
        view.setText(CountFormatter.formatViewCount(visitCount, digit));
    }

    @BindingAdapter(value = "pubPrivacy", requireAll = false)
    public static void setPubPrivacy(TextView view, int pubPrivacy) {
        // Only codes 0 to 3 are mapped; any other value leaves the view's existing text in place.
        if (pubPrivacy == 3) {
            view.setText("公开");
        } else if (pubPrivacy == 2) {
            view.setText("仅关注");
        } else if (pubPrivacy == 1) {
            view.setText("仅好友");
        } else if (pubPrivacy == 0) {
            view.setText("仅自己");
        }
    }
}
