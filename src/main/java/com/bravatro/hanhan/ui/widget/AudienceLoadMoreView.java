/*
 * Builds the load-more footer in code instead of from a layout: a 30 dp row with a centered
 * spinner and a hidden failure text. The view ids returned to the base LoadMoreView are generated
 * once per instance and set on the matching views. No end view id is supplied.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 电台房观众列表底部的加载更多：加载中转圈，失败时提示点击重试，没有更多时不显示
 */
public class AudienceLoadMoreView extends LoadMoreView {
    /**
     * Generated once per instance, so the ids returned by the getters are the same ones set on the
     * views in createView.
     */
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (30 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar loading = new ProgressBar(context);
        loading.setId(loadingId);
        // The spinner is half the row height; at density 3 the row is 90 px, giving a 45 px
        // spinner.
        root.addView(loading, new FrameLayout.LayoutParams(height / 2, height / 2, Gravity.CENTER));
        TextView fail = new TextView(context);
        fail.setId(failId);
        fail.setText("加载失败，点击重试");
        fail.setTextSize(10);
        fail.setTextColor(Color.parseColor("#80FFFFFF"));
        // Starts hidden, so a new footer shows only the spinner.
        fail.setVisibility(View.GONE);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
