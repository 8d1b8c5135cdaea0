/*
 * Builds placeholder views for empty or failed lists by inflating a shared layout and filling in
 * the hint text. Variants add an icon above the text, a background colour, or a preset image and
 * message chosen by content type. Each call inflates a fresh view with no parent, and the caller
 * adds it to its own container.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.NetworkStateUtil;

public class EmptyViewFactory {
    public static View createEmptyView(Context context, String tip) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with a null root means the layout's root layout parameters are not applied, so
        // the caller's container decides the size.
        View emptyView = layoutInflater.inflate(R.layout.layout_circle_empty, null, false);
        TextView tvEmptyHint = emptyView.findViewById(R.id.tv_circle_empty);
        tvEmptyHint.setText(tip);
        return emptyView;
    }

    public static View createEmptyViewWithIcon(Context context, String tip, int drawableRes) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View emptyView = layoutInflater.inflate(R.layout.layout_circle_empty, null, false);
        TextView tvEmptyHint = emptyView.findViewById(R.id.tv_circle_empty);
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum width and height and then placed above the text.
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvEmptyHint.setCompoundDrawables(null, drawable, null, null);
        // 在后面添加要显示的提示内容
        tvEmptyHint.setText(tip);
        return emptyView;
    }

    /**
     * 返回一个设置了背景颜色的简洁提示画面
     */
    public static View createEmptyViewWithBackground(Context context, String tip, @ColorInt int color) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View emptyView = layoutInflater.inflate(R.layout.layout_circle_empty, null, false);
        TextView tvEmptyHint = emptyView.findViewById(R.id.tv_circle_empty);
        // 在后面添加要显示的提示内容
        tvEmptyHint.setText(tip);

        emptyView.setBackgroundColor(color);

        return emptyView;
    }

    public static View createKtvEmptyView(Context context, int contentType) {
        // 无网络时统一显示断网提示
        if (!NetworkStateUtil.isNetworkAvailable(context)) {
            contentType = 1;
        }
        // A type outside 1 to 5 keeps resource id 0 and empty hint text.
        @DrawableRes int imgResId = 0;
        String content = "";
        switch (contentType) {
            case 1:
                imgResId = R.drawable.empty_ktv_no_net;
                content = "断网了,慌的一比";
                break;
            case 2:
                imgResId = R.drawable.empty_ktv_no_song;
                content = "无点唱歌曲";
                break;
            case 3:
                imgResId = R.drawable.empty_ktv_no_room;
                content = "暂无房间开唱";
                break;
            case 4:
                imgResId = R.drawable.img_circle_empty;
                content = "暂无数据";
                break;
            case 5:
                imgResId = R.drawable.empty_ktv_no_data;
                content = "无搜索结果";
                break;
            default:
                break;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View emptyView = layoutInflater.inflate(R.layout.layout_ktv_empty, null);
        // Set here because the inflate call has no parent, so the view fills the container it is
        // added to.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvHint = emptyView.findViewById(R.id.tv_hint);
        tvHint.setText(content);
        ImageView ivStatus = emptyView.findViewById(R.id.iv_status);
        ivStatus.setImageResource(imgResId);
        return emptyView;
    }


}
