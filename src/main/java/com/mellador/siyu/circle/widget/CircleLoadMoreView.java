/*
 * A load-more footer for a BaseRecyclerViewAdapterHelper list, built in code rather than from a
 * layout resource. It stacks a spinner and two hidden hint texts, one for retry and one for no
 * more items, at the center of a frame 40dp tall. The base LoadMoreView shows and hides the three
 * states through the ids that the getters return, so createView must assign those same ids.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravatro.hanhan.R;

/**
 * 动态列表底部的加载更多：加载中转圈，失败时提示点击重试，没有更多时显示提示
 */
public class CircleLoadMoreView extends LoadMoreView {
    /**
     * Generated per instance, so they cannot clash with ids from resources or other views.
     */
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        // At density 2 the frame is 80 px tall and the spinner is 40 px square.
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar loading = new ProgressBar(context);
        loading.setId(loadingId);
        root.addView(loading, new FrameLayout.LayoutParams(height / 2, height / 2, Gravity.CENTER));
        root.addView(hint(context, failId, "加载失败，点击重试"), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(hint(context, endId, "没有更多了"), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    private TextView hint(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextSize(12);
        view.setTextColor(hintColor(context));
        // Starts hidden; only the base class's state switching makes it visible.
        view.setVisibility(View.GONE);
        return view;
    }

    /**
     * Protected, so a subclass can use another hint color.
     */
    protected int hintColor(Context context) {
        return context.getResources().getColor(R.color.circle_load_more_hint);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because there is no layout resource; the view comes from createView.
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
        return endId;
    }
}
