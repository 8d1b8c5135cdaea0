/*
 * A RelativeLayout that adds its own bottom strip, a hidden TextView with id loading_more.
 * showLoadMore and showError switch that strip between a plain loading text and a tappable error
 * with an image. Both bring the strip to the front, so it is drawn over content or status views
 * added to the layout afterwards.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;

/**
 * 页面内容的容器，状态Fragment替换到它上面；底部的loading_more显示分页加载中或加载失败。
 */
public class StatusLayout extends RelativeLayout {
    private TextView loadingMore;

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingMore = new TextView(context);
        // The id lets code outside this class find the strip with findViewById.
        loadingMore.setId(R.id.loading_more);
        loadingMore.setGravity(Gravity.CENTER);
        loadingMore.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(loadingMore, lp);
    }

    public void showLoadMore() {
        // Clears the listener and image a previous showError set, so the loading text is not
        // tappable.
        loadingMore.setOnClickListener(null);
        loadingMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        loadingMore.setText("加载中...");
        loadingMore.setVisibility(VISIBLE);
        loadingMore.bringToFront();
    }

    public void showError(int imgError, View.OnClickListener listener) {
        loadingMore.setCompoundDrawablesWithIntrinsicBounds(0, imgError, 0, 0);
        loadingMore.setText(R.string.network_error_reload_to_try);
        loadingMore.setOnClickListener(listener);
        loadingMore.setVisibility(VISIBLE);
        loadingMore.bringToFront();
    }
}
